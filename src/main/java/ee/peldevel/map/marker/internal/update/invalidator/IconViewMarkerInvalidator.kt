/*
 * Swaps a marker's icon view inside the marker container when the view changes. The old view is
 * removed and loses the layout listener, and the new one is added and gains it. Then onIconUpdated
 * re-applies all marker properties to it.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import android.view.View
import android.view.ViewGroup
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class IconViewMarkerInvalidator(
    private val layoutChangeListener: View.OnLayoutChangeListener,
    private val markerContainer: ViewGroup,
    private val onIconUpdated: (InternalViewMarker) -> Unit
) : ViewMarkerInvalidator<InvalidateOperation.UpdateView> {
    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.UpdateView
    ) {
        if (!invalidateOperation.isChanged) return
        markerContainer.removeView(invalidateOperation.previousValue)
        invalidateOperation.previousValue.removeOnLayoutChangeListener(layoutChangeListener)
        markerContainer.addView(invalidateOperation.newValue)
        invalidateOperation.newValue.addOnLayoutChangeListener(layoutChangeListener)
        // This runs last so that the re-applied properties find the new view already in the
        // container.
        onIconUpdated(marker)
    }
}
