/*
 * Forwards each part of a combined operation to the marker's own invalidate, in list order. It
 * does no change check of its own.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class CombinedViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.Combined> {

    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.Combined
    ) {
        invalidateOperation.operations.forEach { marker.extendedMarker.invalidate(it) }
    }
}
