/*
 * Repositions a view marker through the shared position updater delegate whenever its render
 * anchor operation reports a change. Operations where the anchor stayed the same cause no work.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.position.view.updater.ViewMarkerPositionUpdaterDelegate
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class RenderAnchorViewMarkerInvalidator(
    private val positionUpdaterDelegate: ViewMarkerPositionUpdaterDelegate
) : ViewMarkerInvalidator<InvalidateOperation.RenderAnchor> {

    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.RenderAnchor
    ) {
        // An unchanged anchor means the marker's on-screen position is still valid, so the
        // delegate is not called again.
        if (invalidateOperation.isChanged) {
            positionUpdaterDelegate.updatePosition(marker)
        }
    }
}
