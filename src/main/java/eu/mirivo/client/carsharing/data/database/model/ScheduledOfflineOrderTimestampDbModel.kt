/*
 * Pairs an order id and update time with a nullable expiration time read from
 * expiration_timestamp.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo

data class ScheduledOfflineOrderTimestampDbModel(
    val orderId: String,
    val updated: Long,
    @ColumnInfo("expiration_timestamp")
    val expirationTimestamp: Long?
)
