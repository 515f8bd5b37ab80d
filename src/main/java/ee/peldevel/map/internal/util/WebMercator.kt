/*
 * Spherical Web Mercator projection using the equatorial radius: toMercatorCoordinate maps degrees
 * to metres, toCoordinate maps them back, and the Location overload narrows the result to a float
 * PointF.
 */
package ee.peldevel.map.internal.util

import android.graphics.PointF
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.Point

/**
 * Provides functionality to project coordinates from WGS84 to EPSG:3857 and back
 */
object WebMercator {

    private const val EQUATORIAL_RADIUS = 6378137.toDouble()
    private const val PI_OVER_4 = Math.PI / 4
    private const val PI_OVER_2 = Math.PI / 2
    private const val RAD2DEG = 180.0 / Math.PI
    private const val DEG2RAD = Math.PI / 180.0

    fun toMercatorCoordinate(p: Location): PointF {
        val point = toMercatorCoordinate(p.latitude, p.longitude)
        return PointF(point.x.toFloat(), point.y.toFloat())
    }

    fun toMercatorCoordinate(lat: Double, lng: Double): Point<Double> {
        val x = lng * DEG2RAD * EQUATORIAL_RADIUS
        // Latitude 0 gives tan(π/4) = 1, so y = 0; y grows without bound as latitude nears ±90°.
        val y = EQUATORIAL_RADIUS * Math.log(Math.tan(PI_OVER_4 + lat * DEG2RAD / 2))
        return Point(x, y)
    }

    fun toCoordinate(p: Point<Double>): Location {
        val x = p.x
        val lng = x * RAD2DEG / EQUATORIAL_RADIUS
        // Inverse of the log-tan formula: y = 0 gives atan(1) = π/4, which is latitude 0.
        val lat= (PI_OVER_2 - 2 * Math.atan(Math.exp(-p.y / EQUATORIAL_RADIUS))) * RAD2DEG
        return Location(lat, lng)
    }
}
