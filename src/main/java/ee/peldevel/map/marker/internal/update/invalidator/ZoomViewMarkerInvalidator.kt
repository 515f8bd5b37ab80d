/*
 * Rescales a scalable marker's icon when the map zoom changes. It reads the map's current zoom and
 * turns it into a uniform scale using the marker's own scale parameters.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class ZoomViewMarkerInvalidator(private val map: ExtendedMap) :
    ViewMarkerInvalidator<InvalidateOperation.Zoom> {

    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.Zoom) {
        // Non-scalable markers keep their current scale. The zoom is taken from the map, not from
        // the operation.
        if (invalidateOperation.isChanged && marker.isScalable) {
            apply(marker)
        }
    }

    private fun apply(marker: InternalViewMarker) {
        val view = marker.icon
        val scale = marker.extendedMarker.markerScaleParameters.getScale(map.currentZoom)
        // Applying the same factor to both axes keeps the icon's aspect ratio.
        view.scaleX = scale
        view.scaleY = scale
    }
}
