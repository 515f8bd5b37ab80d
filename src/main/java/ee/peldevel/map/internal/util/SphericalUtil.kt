/*
 * Great-circle geometry on a sphere of the Earth's mean radius, on map Locations: distance,
 * heading and the point reached from a start point by a distance along a heading.
 */
package ee.peldevel.map.internal.util

import ee.peldevel.map.api.model.Location
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object SphericalUtil {
    private const val EARTH_RADIUS = 6371009.0

    /**
     * Heading from one point to another, in degrees clockwise from north, in [-180, 180).
     */
    fun computeHeading(from: Location, to: Location): Double {
        val fromLat = Math.toRadians(from.latitude)
        val toLat = Math.toRadians(to.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val heading = Math.toDegrees(
            atan2(sin(dLng) * cos(toLat), cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(dLng))
        )
        return wrap(heading, -180.0, 180.0)
    }

    /**
     * The point reached by moving distance metres from the start along the heading (degrees).
     */
    fun computeOffset(from: Location, distance: Double, heading: Double): Location {
        val angularDistance = distance / EARTH_RADIUS
        val headingRad = Math.toRadians(heading)
        val fromLat = Math.toRadians(from.latitude)
        val fromLng = Math.toRadians(from.longitude)
        val cosDistance = cos(angularDistance)
        val sinDistance = sin(angularDistance)
        val sinFromLat = sin(fromLat)
        val cosFromLat = cos(fromLat)
        val sinLat = cosDistance * sinFromLat + sinDistance * cosFromLat * cos(headingRad)
        val dLng = atan2(sinDistance * cosFromLat * sin(headingRad), cosDistance - sinFromLat * sinLat)
        return Location(Math.toDegrees(asin(sinLat)), wrap(Math.toDegrees(fromLng + dLng), -180.0, 180.0))
    }

    /**
     * Distance between two points in metres (haversine).
     */
    fun computeDistanceBetween(from: Location, to: Location): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    private fun wrap(value: Double, min: Double, max: Double): Double =
        if (value >= min && value < max) value else ((value - min) % (max - min) + (max - min)) % (max - min) + min
}
