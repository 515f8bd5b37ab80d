/*
 * Builds two points around a map center whose span matches the area the map would cover at the
 * target zoom, going by the current far-left to far-right width.
 */
package ee.peldevel.map.internal.util

import ee.peldevel.map.api.model.Location
import kotlin.math.pow

object TargetZoomExtensionPointsFactory {
    // Headings in which SphericalUtil.computeOffset() extends the NE / SW corners
    private const val ANGLE_NORTHEAST = 45.0
    private const val ANGLE_SOUTHWEST = 225.0

    /**
     * The method is used to create 2 extension points for the specified target zoom,
     * based on the given earth locations and current zoom
     * @param currentZoom zoom before easing
     * @param center center of the map before easing
     * @param farLeft the far left location
     * @param farRight the far right location
     * @param targetZoom the zoom which is being eased to
     */
    fun create(currentZoom: Float, center: Location, farLeft: Location, farRight: Location, targetZoom: Float): Result {
        // Half the current width, scaled by 2^(currentZoom − targetZoom); with 1000 m, zooming one
        // level in gives 250 m, one level out gives 1000 m, and the same zoom gives 500 m.
        val distance = SphericalUtil.computeDistanceBetween(farLeft, farRight) *
                2.toDouble().pow(currentZoom.toDouble() - targetZoom) / 2

        val extendNortheast = SphericalUtil.computeOffset(center, distance, ANGLE_NORTHEAST)
        val extendSouthwest = SphericalUtil.computeOffset(center, distance, ANGLE_SOUTHWEST)
        return Result(extendNortheast, extendSouthwest)
    }

    /**
     * Holds the offsets from center toward 45° and toward 225°.
     */
    class Result(val extendNortheast: Location, val extendSouthwest: Location)
}
