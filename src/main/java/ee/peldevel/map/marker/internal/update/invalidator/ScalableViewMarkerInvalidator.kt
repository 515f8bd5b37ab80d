/*
 * Restores a marker icon to its natural size when its scale parameters switch from some value to
 * None. Every other transition leaves the view alone, because the zoom-based factor itself is
 * computed in ZoomViewMarkerInvalidator.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import android.view.View
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class ScalableViewMarkerInvalidator : ViewMarkerInvalidator<InvalidateOperation.Scalable> {

    override fun apply(marker: InternalViewMarker, invalidateOperation: InvalidateOperation.Scalable) {
        if (invalidateOperation.newValue == MarkerScaleParameters.None &&
            invalidateOperation.previousValue != MarkerScaleParameters.None) {
            // Scaling was just turned off, so restore the original size
            resetScale(marker.icon)
        }
    }

    /**
     * Setting both axes to 1f undoes whatever factor a zoom-based scale left on the view.
     */
    private fun resetScale(view: View) {
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
