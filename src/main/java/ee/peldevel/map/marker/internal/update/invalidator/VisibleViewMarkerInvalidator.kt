/*
 * Maps an operation's boolean visibility onto View.VISIBLE or View.GONE and writes the result to
 * the marker icon.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import android.view.View
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class VisibleViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.Visible> {

    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.Visible) {
        // GONE rather than INVISIBLE is used for hidden markers. For example, newValue false gives
        // GONE, and if the icon is already GONE and the flag is unchanged, nothing is written.
        val newValue = if (invalidateOperation.newValue) View.VISIBLE else View.GONE
        // Also applied when the view's current visibility differs from the expected one
        if (invalidateOperation.isChanged || newValue != marker.icon.visibility) {
            marker.icon.visibility = newValue
        }
    }
}
