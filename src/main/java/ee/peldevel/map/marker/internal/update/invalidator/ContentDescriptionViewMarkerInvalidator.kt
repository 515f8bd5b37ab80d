/*
 * Copies a changed content description onto the icon view, where accessibility services read it to
 * describe the marker. Unchanged operations are ignored.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class ContentDescriptionViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.ContentDescription> {
    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.ContentDescription) {
        if (!invalidateOperation.isChanged) return
        marker.icon.contentDescription = invalidateOperation.newValue
    }
}
