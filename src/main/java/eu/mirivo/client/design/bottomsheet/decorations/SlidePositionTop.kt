/*
 * Maps a slide position to its top coordinate, dropping every other field.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import eu.mirivo.client.design.bottomsheet.SlidePosition

private object SlidePositionTop : (SlidePosition) -> Int {
    override fun invoke(slidePosition: SlidePosition): Int {
        return slidePosition.top
    }
}
