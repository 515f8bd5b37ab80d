/*
 * Stores an order's details as raw JSON text, together with an updated timestamp that is never
 * null.
 */
package eu.mirivo.client.carsharing.domain.model

data class ScheduledOfflineOrderDetailsWrapperModel(
    val orderId: String,
    val jsonData: String,
    val updated: Long,
)
