/*
 * Turns a geographic location into a pixel position on a screen that shows the area between two
 * corners. Both corners are first reflected around the center with spherical offsets. The corners
 * and the location are then projected to Web Mercator. Finally the location is scaled linearly, so
 * that the reflected NE corner lands on 0 and the reflected SW corner lands on the screen size on
 * each axis.
 */
package ee.peldevel.map.internal.util

import android.graphics.PointF
import ee.peldevel.map.api.model.Location

object LocationToScreenUtil {
    fun toScreenLocation(
        location: Location,
        center: Location,
        northeast: Location,
        southwest: Location,
        screenWidth: Int,
        screenHeight: Int
    ): android.graphics.Point {
        // A screen width or height of zero or less gives (0, 0), and no projection is done.
        if (screenWidth <= 0 || screenHeight <= 0) return android.graphics.Point(0, 0)

        // first, mirror the NE and SW coordinates vertically around the center
        val radius = getCurrentSphericalRadius(northeast, southwest)
        val mirrorNortheast = mirrorLatLngVertical(center, radius, northeast)
        val mirrorSouthwest = mirrorLatLngVertical(center, radius, southwest)

        // now, project location, NE and SW coordinates to EPSG:3857
        val neMercator: PointF = WebMercator.toMercatorCoordinate(mirrorNortheast)
        val swMercator: PointF = WebMercator.toMercatorCoordinate(mirrorSouthwest)
        val locationMercator: PointF = WebMercator.toMercatorCoordinate(location)

        // map the projected location onto the screen, from the NE corner towards the SW corner
        val outWidth = mapRange(locationMercator.x, neMercator.x, swMercator.x, screenWidth)
        val outHeight = mapRange(locationMercator.y, neMercator.y, swMercator.y, screenHeight)
        return android.graphics.Point(outWidth, outHeight)
    }

    /**
     * Places the point at radius from center along the negated heading, so a heading of 45 becomes
     * -45; the point's own distance from center is not used.
     */
    private fun mirrorLatLngVertical(center: Location, radius: Double, point: Location): Location {
        return SphericalUtil.computeOffset(center, radius, -SphericalUtil.computeHeading(center, point))
    }

    private fun getCurrentSphericalRadius(northeast: Location, southwest: Location): Double {
        return SphericalUtil.computeDistanceBetween(northeast, southwest) / 2.0
    }

    /**
     * Linear rescale in which start maps to 0 and end maps to newRange; for example, num halfway
     * between them with newRange 1080 gives 540, and fractions are truncated toward zero.
     */
    private fun mapRange(num: Float, start: Float, end: Float, newRange: Int): Int {
        return (newRange.toDouble() / (end - start) * (num - start)).toInt()
    }
}
