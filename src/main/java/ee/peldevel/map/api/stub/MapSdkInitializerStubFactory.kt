/*
 * Builds a MapSdkInitializer that does nothing: it reports no support for map reloads, ignores
 * load requests, and discards the ready callback without ever calling it. The host, containers,
 * overlay and lite-mode flag passed to create are all ignored.
 */
package ee.peldevel.map.api.stub

import android.view.View
import ee.peldevel.map.api.ExtendedMapView
import ee.peldevel.map.api.MapExperiments
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout
import ee.peldevel.map.mapsdk.MapSdkInitializer
import ee.peldevel.map.marker.internal.widget.MarkersContainer

class MapSdkInitializerStubFactory : MapSdkInitializer.Factory {
    override fun create(
        host: ExtendedMapView,
        container: TouchAwareFrameLayout,
        markerContainer: MarkersContainer,
        overlay: View,
        liteMode: Boolean
    ): MapSdkInitializer {
        return object : MapSdkInitializer {
            override fun supportsMapReloads(): Boolean = false
            override fun loadMap(experiments: MapExperiments) = Unit
            override fun setMapReadyCallback(callback: MapSdkInitializer.Callback) = Unit
        }
    }
}
