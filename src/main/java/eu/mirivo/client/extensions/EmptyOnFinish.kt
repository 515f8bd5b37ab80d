/*
 * No-op finish callback: invoking it has no effect and returns Unit.
 */
package eu.mirivo.client.extensions

private object EmptyOnFinish : () -> Unit {

    override fun invoke() {
    }
}
