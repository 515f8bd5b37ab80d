/*
 * Serializable map coordinate that also carries accuracy, a precision flag, optional address data
 * and paddings. @JvmOverloads lets Java callers leave out trailing defaulted arguments. The
 * arithmetic operators apply one scalar to both latitude and longitude and keep only accuracy and
 * isPrecise.
 */
package ee.peldevel.map.api.model

import java.io.Serializable

data class Location @JvmOverloads constructor(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float = 0f,
        val isPrecise: Boolean = true,
        val supportPositionAnimations: Boolean = true,
        val address: String? = null,
        val fullAddress: String? = null,
        val placeId: String? = null,
        val paddings: LocationPaddings? = null,
) : Serializable {
    /**
     * The result drops address, fullAddress, placeId and paddings, and resets
     * supportPositionAnimations to true. For example, (10.0, 20.0) minus 1.0 gives (9.0, 19.0).
     */
    operator fun minus(minus: Double) = Location(
            this.latitude - minus,
            this.longitude - minus,
            this.accuracy,
            isPrecise = this.isPrecise
    )

    operator fun plus(plus: Double) = Location(
            this.latitude + plus,
            this.longitude + plus,
            this.accuracy,
            isPrecise = this.isPrecise
    )

    operator fun times(times: Double) = Location(
            this.latitude * times,
            this.longitude * times,
            this.accuracy,
            isPrecise = this.isPrecise
    )
}
