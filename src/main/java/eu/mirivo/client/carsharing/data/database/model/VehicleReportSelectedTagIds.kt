/*
 * Maps just a report's issue tag list, using the entity's column constant.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo

data class VehicleReportSelectedTagIds(
    @ColumnInfo(name = VehicleReportDbModel.COLUMN_ISSUE_TAG_IDS)
    val issueTagIds: List<String>
)
