/*
 * Geographic helpers for the map's Location: a distance computed by Android's platform routine,
 * and a reflection of a point through a pivot.
 */
package ee.peldevel.map.utils

import ee.peldevel.map.api.model.Location
import kotlin.math.abs

internal fun Location.distanceTo(location: Location): Float {
    // distanceBetween writes the distance in meters into results[0]; one slot suffices because
    // bearings are written only when the array is longer.
    val results = FloatArray(1)
    android.location.Location.distanceBetween(
        latitude, longitude,
        location.latitude, location.longitude,
        results
    )
    return results[0]
}

/** Mirrors this location around a pivot based on latitude and longitude */
internal fun Location.mirrorAroundPivot(pivotLocation: Location): Location {
    // Each axis is reflected on its own: pivot (10, 20) and point (8, 25) give (12, 15), and a
    // coordinate equal to the pivot's stays unchanged.
    val deltaLatitude = abs(latitude - pivotLocation.latitude)
    val deltaLongitude = abs(longitude - pivotLocation.longitude)
    return Location(
        latitude = if (latitude < pivotLocation.latitude)
            pivotLocation.latitude + deltaLatitude else
            pivotLocation.latitude - deltaLatitude,
        longitude = if (longitude < pivotLocation.longitude)
            pivotLocation.longitude + deltaLongitude else
            pivotLocation.longitude - deltaLongitude,
    )
}
