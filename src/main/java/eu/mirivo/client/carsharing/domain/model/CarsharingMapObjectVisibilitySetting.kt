/*
 * Zoom range that decides when a map object is shown.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class CarsharingMapObjectVisibilitySetting(
    val minZoomIncluded: Float,
    val maxZoomExcluded: Float
) : Serializable {

    /**
     * The lower bound is inclusive and the upper bound exclusive: with 10 and 15, zoom 10 shows
     * the object and zoom 15 does not.
     */
    fun isVisibleOn(zoomLevel: Float): Boolean {
        return minZoomIncluded <= zoomLevel && zoomLevel < maxZoomExcluded
    }
}
