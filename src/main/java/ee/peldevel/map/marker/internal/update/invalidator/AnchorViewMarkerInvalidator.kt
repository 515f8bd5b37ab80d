/*
 * Responds to an anchor change by re-running the shared position update for the marker. The new
 * anchor value itself is not read here.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.position.view.updater.ViewMarkerPositionUpdaterDelegate
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class AnchorViewMarkerInvalidator(
    private val positionUpdaterDelegate: ViewMarkerPositionUpdaterDelegate
) : ViewMarkerInvalidator<InvalidateOperation.Anchor> {

    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.Anchor) {
        if (!invalidateOperation.isChanged) return
        // The delegate is the same instance that the position and render anchor invalidators use.
        positionUpdaterDelegate.updatePosition(marker)
    }
}
