/*
 * When the clickable flag changes, either makes the marker's icon view notify the marker's click
 * listeners or removes all click handling from it.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class ClickableViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.Clickable> {
    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.Clickable
    ) {
        if (!invalidateOperation.isChanged) return
        marker.updateMarkerClickable(invalidateOperation.newValue)
    }

    private fun InternalViewMarker.updateMarkerClickable(clickable: Boolean) {
        if (clickable) {
            // The listener list is read on each click, so listeners added later are still
            // notified.
            icon.setOnClickListener {
                extendedMarker.clickListeners.forEach { it.onMarkerClick(extendedMarker) }
            }
        } else {
            // On Android, setOnClickListener makes a view clickable, but passing null does not
            // undo that, so clickable and focusable are cleared explicitly.
            icon.setOnClickListener(null)
            icon.isClickable = false
            icon.isFocusable = false
        }
    }
}
