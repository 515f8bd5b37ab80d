/*
 * Models GPS events as either an availability change or a position fix, each carrying a time
 * string shared through the base class.
 */
package eu.mirivo.client.locationcore.domain.model

sealed class GpsEvent(open val time: String) {

    data class GpsAvailable(
        override val time: String,
        val available: Boolean
    ) : GpsEvent(time)

    data class GpsUpdate(
        override val time: String,
        val locationSource: String,
        val accuracy: Float?,
        val bearing: Float?,
        val isPrecise: Boolean,
        val lat: Double,
        val lng: Double
    ) : GpsEvent(time)

}
