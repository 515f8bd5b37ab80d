/*
 * Carries only an order's timing fields, a required updated value and an optional expiration,
 * without any JSON payload.
 */
package eu.mirivo.client.carsharing.domain.model

data class ScheduledOfflineOrderTimestamp(
    val orderId: String,
    val updated: Long,
    val expirationTimestamp: Long?,
)
