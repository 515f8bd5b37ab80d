/*
 * Holds a zoom range that decides whether a map object is shown.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject

data class MapObjectVisibilitySetting(
    val minZoomIncluded: Float,
    val maxZoomExcluded: Float,
) {
    /**
     * The range is half-open: with min 10 and max 15, zoom 10 shows the object but zoom 15 hides
     * it.
     */
    fun isVisibleAtZoom(zoom: Float): Boolean = zoom in minZoomIncluded..<maxZoomExcluded
}
