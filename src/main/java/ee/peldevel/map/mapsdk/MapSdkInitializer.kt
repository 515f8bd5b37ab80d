/*
 * Abstracts starting a map SDK inside the host views. A Factory builds an initializer from the
 * host view, the touch-aware container, the marker container, an overlay and a lite-mode flag.
 * Callers register a Callback and call loadMap with the experiments, and onMapReady then hands
 * over the resulting ExtendedMap.
 */
package ee.peldevel.map.mapsdk

import android.view.View
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.ExtendedMapView
import ee.peldevel.map.api.MapExperiments
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout
import ee.peldevel.map.marker.internal.widget.MarkersContainer

interface MapSdkInitializer {

    /**
     * Returns whether the map can be reloaded.
     */
    fun supportsMapReloads(): Boolean

    /**
     * As a fun interface, a lambda can serve as the factory.
     */
    fun interface Factory {
        fun create(
                host: ExtendedMapView,
                container: TouchAwareFrameLayout,
                markerContainer: MarkersContainer,
                overlay: View,
                liteMode: Boolean,
        ): MapSdkInitializer
    }

    fun setMapReadyCallback(callback: Callback)

    fun loadMap(experiments: MapExperiments)

    /**
     * This is also a fun interface, so callers can pass a lambda.
     */
    fun interface Callback {
        fun onMapReady(map: ExtendedMap)
    }
}
