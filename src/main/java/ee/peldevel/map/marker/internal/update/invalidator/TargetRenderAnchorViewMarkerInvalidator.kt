/*
 * Repositions a view marker through the shared position updater delegate whenever its target
 * render anchor operation reports a change. An unchanged target anchor leaves the marker where it
 * is.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.position.view.updater.ViewMarkerPositionUpdaterDelegate
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class TargetRenderAnchorViewMarkerInvalidator(
    private val positionUpdaterDelegate: ViewMarkerPositionUpdaterDelegate
) : ViewMarkerInvalidator<InvalidateOperation.TargetRenderAnchor> {

    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.TargetRenderAnchor
    ) {
        // Without this check every invalidation pass would recompute the position even when the
        // target anchor is the same.
        if (invalidateOperation.isChanged) {
            positionUpdaterDelegate.updatePosition(marker)
        }
    }
}
