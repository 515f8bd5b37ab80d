/*
 * Holds fixed location-request tuning values, exposed as getters so consumers read one injectable
 * source for displacement, update intervals and availability polling.
 */
package eu.mirivo.client.locationcore.data.location

import javax.inject.Inject

class LocationSettings @Inject constructor() {
    companion object {
        private const val SMALLEST_DISPLACEMENT_METERS = 5f
        private const val INTERVAL_MS = 10_000L
        private const val FASTEST_INTERVAL_MS = 1_000L
        private const val AVAILABILITY_POLLING_INTERVAL = 5_000L
    }

    val smallestDisplacementInMeters
        get() = SMALLEST_DISPLACEMENT_METERS

    val intervalInMs: Long
        get() = INTERVAL_MS

    /**
     * Lower bound between updates, shorter than intervalInMs: 1,000 ms versus 10,000 ms.
     */
    val fastestIntervalInMs: Long
        get() = FASTEST_INTERVAL_MS

    /**
     * Specifies how frequently the availability should be checked
     */
    val gpsAvailabilityUpdateIntervalMs: Long
        get() = AVAILABILITY_POLLING_INTERVAL
}
