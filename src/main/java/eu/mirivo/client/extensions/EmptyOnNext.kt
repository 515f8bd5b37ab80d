/*
 * No-op item callback that accepts any value, including null, and ignores it.
 */
package eu.mirivo.client.extensions

private object EmptyOnNext : (Any?) -> Unit {

    override fun invoke(item: Any?) {
    }
}
