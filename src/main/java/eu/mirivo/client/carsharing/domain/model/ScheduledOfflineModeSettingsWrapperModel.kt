/*
 * Keeps an order's settings as raw JSON text, with an expiration timestamp and state type string
 * that may be null.
 */
package eu.mirivo.client.carsharing.domain.model

data class ScheduledOfflineModeSettingsWrapperModel(
    val orderId: String,
    val jsonData: String,
    val expirationTimestamp: Long?,
    val currentStateType: String?,
)
