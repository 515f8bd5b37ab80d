/*
 * No-op completion callback: invoking it does nothing and returns Unit.
 */
package eu.mirivo.client.extensions

private object EmptyOnComplete : () -> Unit {

    override fun invoke() {
    }
}
