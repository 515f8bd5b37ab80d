/*
 * Defines the offline order details table, with one row per order id holding JSON details and the
 * updated timestamp that observeTimestamps reads.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scheduled_offline_order_details")
data class ScheduledOfflineOrderDetailsWrapperDbModel(
    @PrimaryKey
    @ColumnInfo(name = "order_id") val orderId: String,
    @ColumnInfo(name = "json_data") val jsonData: String,
    @ColumnInfo(name = "updated") val updated: Long,
) {

    companion object {
        const val TABLE_NAME = "scheduled_offline_order_details"
        const val COLUMN_ID = "order_id"
        const val COLUMN_UPDATED = "updated"
    }
}
