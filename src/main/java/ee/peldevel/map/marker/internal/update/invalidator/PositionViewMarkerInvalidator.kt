/*
 * On a position change, moves the marker's view through the shared position delegate and then
 * rechecks hover against the map's current position. An unchanged position does neither.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.position.view.updater.ViewMarkerPositionUpdaterDelegate
import ee.peldevel.map.marker.internal.update.HoverMarkerUpdater
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class PositionViewMarkerInvalidator(
    private val positionUpdaterDelegate: ViewMarkerPositionUpdaterDelegate,
    private val hoverMarkerUpdater: HoverMarkerUpdater
) : ViewMarkerInvalidator<InvalidateOperation.Position> {
    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.Position
    ) {
        if (!invalidateOperation.isChanged) return
        positionUpdaterDelegate.updatePosition(marker)
        // Hover is rechecked after every applied position change, so a marker that moves into its
        // hover radius fires its enter action here.
        hoverMarkerUpdater.updateHover(marker.extendedMarker)
    }
}
