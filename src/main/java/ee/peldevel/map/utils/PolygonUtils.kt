/*
 * Builds location lists for shapes on the map: a ring of corner points around padded bounds, a
 * square around one point, and a circle approximated by evenly spaced points. Spherical offsets
 * come from `SphericalUtil`, while the circle uses its own degree arithmetic on a 6371 km sphere.
 */
package ee.peldevel.map.utils

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.LocationBounds
import ee.peldevel.map.internal.util.SphericalUtil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object PolygonUtils {

    private const val EARTH_RADIUS = 6371.0
    private const val METERS_TO_KMS = 0.001

    /**
     * @return a closed list of [Location]s for the corners of the padded region bounds.
     */
    fun buildBoundingRectPoints(bounds: LocationBounds, paddingMeters: Int): List<Location> {
        // Moving the northeast corner by `padding·√2` at heading 45° shifts it about
        // `paddingMeters` north and `paddingMeters` east. The southwest corner moves the same way
        // at heading 225°, and the two padded corners span the rectangle.
        val northeast = SphericalUtil.computeOffset(bounds.northeast, paddingMeters * sqrt(2.0), 45.0)!!
        val southwest = SphericalUtil.computeOffset(bounds.southwest, paddingMeters * sqrt(2.0), 225.0)!!
        return buildList {
            // The corners run northeast, southeast, southwest and northwest, and the fifth point
            // repeats the first and closes the ring.
            for (i in 0 until 5) {
                val point: Location = when (i % 4) {
                    0 -> northeast
                    1 -> Location(latitude = southwest.latitude, longitude = northeast.longitude)
                    2 -> southwest
                    else -> Location(latitude = northeast.latitude, longitude = southwest.longitude)
                }
                add(point)
            }
        }
    }

    /**
     * Collapsing all bounds onto `center` makes the padding alone set the size. For example, a 100
     * m side gives padding 50, and corners about 50 m north or south and east or west. Integer
     * division truncates an odd side, so 101 m becomes 50.
     */
    fun buildSquarePoints(center: Location, squareSideMeters: Int): List<Location> {
        return buildBoundingRectPoints(
            bounds = LocationBounds(
                center = center,
                northeast = center,
                southwest = center,

            ),
            paddingMeters = squareSideMeters / 2,
        )
    }

    fun buildCircle(
        // Center of the circle
        center: Location,
        // Radius of the circle in meters
        radiusMeters: Double,
        // Number of points on the circle
        numberOfPoints: Int = 100
    ): List<Location> {
        val points = mutableListOf<Location>()
        // Converts the radius to degrees of latitude. For example, 1000 m gives 1/6371 rad, which
        // is about 0.009°.
        val latArc = Math.toDegrees((radiusMeters * METERS_TO_KMS) / EARTH_RADIUS)
        // A degree of longitude shrinks with cos(latitude), so at 60° latitude `lonArc` is twice
        // `latArc`, while at the equator the two are equal.
        val lonArc = latArc / cos(Math.toRadians(center.latitude))
        val angleDistance = 2 * Math.PI / numberOfPoints
        // Points start due east at angle 0 and advance counter-clockwise. Unlike
        // `buildBoundingRectPoints`, the first point is not repeated at the end, and
        // `numberOfPoints` of 0 yields an empty list.
        for (i in 0 until numberOfPoints) {
            val angle = i * angleDistance
            points += Location(
                latitude = center.latitude + (latArc * sin(angle)),
                longitude = center.longitude + (lonArc * cos(angle))
            )
        }
        return points
    }
}
