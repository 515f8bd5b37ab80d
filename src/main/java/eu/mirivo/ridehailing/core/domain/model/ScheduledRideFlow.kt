/*
 * Immutable value describing scheduled-ride state; both identifiers may be absent.
 */
package eu.mirivo.ridehailing.core.domain.model

data class ScheduledRideFlow(
    val isActive: Boolean,
    val pickupTimeStamp: String?,
    val flightItemId: String?
)
