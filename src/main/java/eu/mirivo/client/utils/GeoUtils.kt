package eu.mirivo.client.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Measures straight-line distance in meters through Location.distanceBetween. The LatLng and
 * Location overloads unpack their coordinates into the Double version.
 */
object GeoUtils {

    /**
     * Get distance in meters between two points.
     */
    fun getDistance(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double
    ): Float {
        val results = FloatArray(1)
        Location.distanceBetween(startLat, startLng, endLat, endLng, results)
        return results[0]
    }

    fun getDistance(start: LatLng?, end: LatLng?): Float {
        return if (start != null && end != null) {
            getDistance(start.latitude, start.longitude, end.latitude, end.longitude)
        } else {
            // A missing LatLng on either side gives 0 meters.
            0f
        }
    }

    fun getDistance(start: Location?, end: Location?): Float {
        return if (start != null && end != null) {
            getDistance(start.latitude, start.longitude, end.latitude, end.longitude)
        } else {
            // A missing Location instead gives Int.MAX_VALUE as a Float, about 2.147e9 meters,
            // which is farther than any real distance between two points.
            Int.MAX_VALUE.toFloat()
        }
    }
}
