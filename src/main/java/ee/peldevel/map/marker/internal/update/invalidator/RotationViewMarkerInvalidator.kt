/*
 * Copies a changed rotation from the invalidate operation onto the marker's icon view, and leaves
 * the view untouched when the rotation did not change.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class RotationViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.Rotation> {
    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.Rotation) {
        if (invalidateOperation.isChanged) {
            // The new value replaces the view's rotation outright rather than adding to it.
            marker.icon.rotation = invalidateOperation.newValue
        }
    }
}
