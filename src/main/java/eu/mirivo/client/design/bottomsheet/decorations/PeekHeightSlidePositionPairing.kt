/*
 * Pairs a peek height with a slide position in argument order, so both travel as one value.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import eu.mirivo.client.design.bottomsheet.SlidePosition

private object PeekHeightSlidePositionPairing : (Int, SlidePosition) -> Pair<Int, SlidePosition> {
    override fun invoke(peekHeight: Int, slidePosition: SlidePosition): Pair<Int, SlidePosition> {
        return Pair(peekHeight, slidePosition)
    }
}
