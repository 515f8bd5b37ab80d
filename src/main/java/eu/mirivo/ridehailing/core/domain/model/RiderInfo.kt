/*
 * Marks a ride as for the user or for another named rider.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

sealed interface RiderInfo : Serializable {
    data object Me : RiderInfo
    data class SomeoneElse(val name: String, val phone: String?) : RiderInfo
}
