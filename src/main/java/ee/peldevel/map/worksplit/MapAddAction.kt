/*
 * Puts a marker or polygon onto an ExtendedMap from its creator data. execute adds the object,
 * hands it to the optional callback, then wraps it in a MapObjectHandle so the caller can later
 * update or remove it. The creator fields stay readable so a handle can compare a later action
 * against the live object.
 */
package ee.peldevel.map.worksplit

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.polygon.ExtendedPolygon
import ee.peldevel.map.polygon.PolygonAppearanceCreator
import ee.peldevel.map.polygon.PolygonCreator

sealed class MapAddAction {
    abstract fun execute(map: ExtendedMap): MapObjectHandle

    class AddMarker(
        internal val markerCreator: MarkerCreator,
        private val onMarkerCreated: ((ExtendedMarker) -> Unit)? = null
    ) : MapAddAction() {
        override fun execute(map: ExtendedMap): MapObjectHandle {
            val marker = map.addMarker(markerCreator)
            // The callback runs before the handle is returned, so it already sees the marker on
            // the map.
            onMarkerCreated?.invoke(marker)
            return MapObjectHandle.MarkerHandle(marker)
        }
    }

    class AddPolygon(
        val polygonCreator: PolygonCreator,
        val polygonAppearanceCreator: PolygonAppearanceCreator,
        private val onPolygonCreated: ((ExtendedPolygon) -> Unit)? = null
    ) : MapAddAction() {
        override fun execute(map: ExtendedMap): MapObjectHandle {
            val polygon = map.addPolygon(polygonCreator, polygonAppearanceCreator)
            onPolygonCreated?.invoke(polygon)
            return MapObjectHandle.PolygonHandle(polygon)
        }
    }
}
