/*
 * Two-argument combiner that returns the first value and ignores the Unit argument.
 */
package eu.mirivo.client.extensions

private object ReplayLatestWhen : (Any?, Unit) -> Any? {

    override fun invoke(o: Any?, unit: Unit): Any? {
        return o
    }
}
