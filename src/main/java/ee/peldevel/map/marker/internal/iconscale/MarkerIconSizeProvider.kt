/*
 * Gives a marker's icon size according to its descriptor. SDK-drawn icons are measured by the
 * injected MapSdkIconSizeProvider, and view icons report their view's current width and height.
 */
package ee.peldevel.map.marker.internal.iconscale

import android.util.Size
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.model.IconDescriptor

class MarkerIconSizeProvider(
    private val mapSdkIconSizeProvider: MapSdkIconSizeProvider
) {

    fun getMarkerIconSize(marker: ExtendedMarker): Size = when (val iconDescriptor = marker.iconDescriptor) {
        is IconDescriptor.MapSdkIcon -> {
            mapSdkIconSizeProvider.getMapSdkIconSize(marker)
        }
        is IconDescriptor.ViewIcon -> {
            val view = iconDescriptor.view
            // These are laid-out dimensions, so an unlaid view reports 0 × 0.
            Size(view.width, view.height)
        }
    }
}
