/*
 * Holds the two-column result of getCompletedByOrderId, and its column names match that query's id
 * and status aliases.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus

data class CompletedLocalFirstFlowDbModel(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "status") val status: ScheduledLocalFirstFlowStatus,
)
