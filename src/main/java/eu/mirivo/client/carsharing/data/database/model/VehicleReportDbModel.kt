/*
 * Room entity with one row per report_id in vehicle_reports. Each row holds the report's local
 * flow id, its submit and deny paths, a comment, the selected issue tag ids, and separate report
 * and upload statuses.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.mirivo.client.carsharing.domain.model.UploadStatus
import eu.mirivo.client.carsharing.domain.model.VehicleReportStatus

@Entity(tableName = VehicleReportDbModel.TABLE_NAME)
data class VehicleReportDbModel(
    @PrimaryKey
    @ColumnInfo("report_id")
    val reportId: String,
    @ColumnInfo("local_flow_id")
    val localFlowId: String,
    @ColumnInfo("submit_path")
    val submitPath: String,
    @ColumnInfo("deny_path")
    val denyPath: String,
    @ColumnInfo("comment")
    val comment: String,
    @ColumnInfo(COLUMN_ISSUE_TAG_IDS)
    val issueTagIds: List<String>,
    @ColumnInfo("report_status")
    val reportStatus: VehicleReportStatus,
    @ColumnInfo("upload_status")
    val uploadStatus: UploadStatus
) {

    companion object {
        const val TABLE_NAME = "vehicle_reports"
        const val COLUMN_REPORT_ID = "report_id"
        const val COLUMN_LOCAL_FLOW_ID = "local_flow_id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_REPORT_COMMENT = "comment"
        const val COLUMN_REPORT_ISSUE_TAG_IDS = "issue_tag_ids"
        const val COLUMN_REPORT_STATUS = "report_status"
        const val COLUMN_UPLOAD_STATUS = "upload_status"
        /**
         * This constant is shared with VehicleReportSelectedTagIds, so a query that reads only the
         * tag list maps onto the same column.
         */
        const val COLUMN_ISSUE_TAG_IDS = "issue_tag_ids"
    }
}
