/*
 * Accepts a peek height and ignores it; calling it has no effect.
 */
package eu.mirivo.client.design.bottomsheet.decorations

private object PeekHeightIgnorer : (Int) -> Unit {
    override fun invoke(peekHeight: Int) {
        // no op
    }
}
