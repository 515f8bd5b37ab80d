/*
 * Sets the icon view's alpha from an alpha operation and does nothing when the operation reports
 * no change.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class AlphaViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.Alpha> {

    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.Alpha) {
        if (!invalidateOperation.isChanged) return
        // The alpha is set on the icon view itself, so any child views fade with it.
        marker.icon.alpha = invalidateOperation.newValue
    }
}
