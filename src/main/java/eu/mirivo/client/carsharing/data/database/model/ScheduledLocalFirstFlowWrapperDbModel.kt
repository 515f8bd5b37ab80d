/*
 * Defines the local_first_flows table, with one row per flow id holding the order it belongs to,
 * its JSON payload and its status.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus

@Entity(tableName = "local_first_flows")
data class ScheduledLocalFirstFlowWrapperDbModel(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID) val flowId: String,
    @ColumnInfo(name = "order_id") val orderId: String,
    @ColumnInfo(name = "json_data") val jsonData: String,
    @ColumnInfo(name = COLUMN_STATUS) val status: ScheduledLocalFirstFlowStatus,
) {

    companion object {
        const val TABLE_NAME = "local_first_flows"
        const val COLUMN_ID = "flow_id"
        const val COLUMN_STATUS = "status"
    }
}
