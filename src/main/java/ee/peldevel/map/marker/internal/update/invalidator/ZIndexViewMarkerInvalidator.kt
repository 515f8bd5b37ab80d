/*
 * Pushes a changed z value onto the marker icon through the setCompatZ extension. Unchanged
 * operations are ignored.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator
import ee.peldevel.map.utils.setCompatZ

internal class ZIndexViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.ZIndex> {
    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.ZIndex) {
        if (invalidateOperation.isChanged) {
            // The operation's new value is used as given, with no offset or clamping.
            marker.icon.setCompatZ(invalidateOperation.newValue)
        }
    }
}
