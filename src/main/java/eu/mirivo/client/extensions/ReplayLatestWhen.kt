/*
 * Two-argument combiner that returns the first value and ignores the Unit argument.
 */
package eu.mirivo.client.extensions

private object ReplayLatestWhen : (Any?, Unit) -> Any? {

    override fun invoke(value: Any?, unit: Unit): Any? {
        return value
    }
}
