/*
 * Declares the switches for map features, covering location display and source, toolbar, indoor
 * view, traffic layer and style, that an implementation applies to the underlying map.
 */
package ee.peldevel.map.mapsdk

import ee.peldevel.map.api.model.ExtendedLocationSource
import ee.peldevel.map.api.model.MapStyle

interface MapFeatureController {
    val myLocationEnabled: Boolean

    fun setLocationSource(extendedLocationSource: ExtendedLocationSource)
    /**
     * When omitted, buttonVisible is false.
     */
    fun setMyLocationEnabled(enabled: Boolean, buttonVisible: Boolean = false)

    fun setMapToolbarEnabled(enabled: Boolean)
    fun setIndoorLevelPickerEnabled(enabled: Boolean)
    fun setIndoorEnabled(enabled: Boolean)
    fun setTrafficEnabled(enabled: Boolean)

    fun setMapStyle(mapStyle: MapStyle)
    fun setMapStyle(mapStyleConfig: String)
}
