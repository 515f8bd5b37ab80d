/*
 * Serializable settings holding a refresh distance in meters, which is 10 when not given.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

data class SmartPickupSettings(
    val refreshDistanceInMeters: Int = DEFAULT_REFRESH_DISTANCE
) : Serializable {

    companion object {
        private const val DEFAULT_REFRESH_DISTANCE = 10
    }
}
