/*
 * Densifies a polyline by inserting linearly interpolated points between its vertices. The
 * extra-point budget is shared among segments in proportion to each segment's share of the total
 * length. Lengths are Euclidean distances in raw latitude and longitude degrees, not metres. Only
 * their ratios are used, so the unit cancels out.
 */
package ee.peldevel.map.utils

import ee.peldevel.map.api.model.Location
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Discretizes a polyline, to contain a provided number of points
 * The algorithm divides each segment of the polyline into equidistant points
 */
object PolylineDiscretizer {

    /**
     * @param points List<Location> Coordinates of the polyline
     * @param targetPoints Int expected number of points in the discretized line
     */
    fun discretize(points: List<Location>, targetPoints: Int): List<Location> {
        // Input that already has at least `targetPoints` points, including an empty list, is
        // returned as is.
        if (targetPoints <= points.size) {
            return points
        }

        val discretizationPoints = targetPoints - points.size
        val lineLength = lengthOf(points)
        if (lineLength == 0.0) {
            return points
        }

        // A list keeps insertion order. Each shared segment endpoint is stored once by skipping
        // the start of every segment after the first.
        val discretizedPoints = mutableListOf<Location>()
        var remainingDiscretizationPoints = discretizationPoints
        for (i in 0 until points.lastIndex) {
            val currentPoint = points[i]
            val nextPoint = points[i + 1]
            val segmentLength = length(currentPoint, nextPoint)
            // For example, 3 points with a target of 7 give 4 extra points. Segments of lengths 3
            // and 1 then get round(3) = 3 and round(1) = 1. The cap keeps the total within the
            // budget, though rounding can leave the result short. A line of zero length is
            // returned earlier, so the ratio is always defined.
            val additionalPoints = (((segmentLength / lineLength) * discretizationPoints).roundToInt())
                .coerceAtMost(remainingDiscretizationPoints)

            discretizedPoints.addAll(
                discretizeSegment(
                    startPoint = points[i],
                    endPoint = points[i + 1],
                    additionalPoints = additionalPoints
                ).let { if (i == 0) it else it.drop(1) }
            )

            remainingDiscretizationPoints -= additionalPoints
        }

        return discretizedPoints.toList()
    }

    private fun discretizeSegment(startPoint: Location, endPoint: Location, additionalPoints: Int): List<Location> {
        val latDiff = endPoint.latitude - startPoint.latitude
        val longDiff = endPoint.longitude - startPoint.longitude

        return buildList {
            // Both ends are added so that every segment is complete on its own, and the caller
            // then skips the start of each later segment.
            add(startPoint)

            (1..additionalPoints).forEach { i ->
                add(
                    Location(
                        latitude = startPoint.latitude + latDiff / (additionalPoints + 1) * i,
                        longitude = startPoint.longitude + longDiff / (additionalPoints + 1) * i,
                    )
                )
            }

            add(endPoint)
        }
    }

    private fun lengthOf(locations: List<Location>): Double {
        var length = 0.0

        // A list with fewer than two points has no segments, so its length is 0.
        for (i in 0 until locations.lastIndex) {
            val currentPoint = locations[i]
            val nextPoint = locations[i + 1]

            length += length(currentPoint, nextPoint)
        }

        return length
    }

    private fun length(from: Location, to: Location): Double {
        // Gives the straight-line distance in the degree plane, without any latitude correction.
        return hypot(
            abs(to.latitude - from.latitude),
            abs(to.longitude - from.longitude),
        )
    }
}
