/*
 * Defines the per-order offline-mode settings table, with order id as primary key, JSON settings,
 * and a nullable expiration timestamp and current state type.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scheduled_order_offline_mode_settings")
data class ScheduledOfflineModeSettingsWrapperDbModel(
    @PrimaryKey
    @ColumnInfo(name = "order_id") val orderId: String,
    @ColumnInfo(name = "json_data") val jsonData: String,
    @ColumnInfo(name = COLUMN_EXPIRATION_TIMESTAMP) val expirationTimestamp: Long?,
    @ColumnInfo(name = "current_state_type") val currentStateType: String?,
) {

    companion object {
        const val TABLE_NAME = "scheduled_order_offline_mode_settings"
        const val COLUMN_EXPIRATION_TIMESTAMP = "expiration_timestamp"

    }
}
