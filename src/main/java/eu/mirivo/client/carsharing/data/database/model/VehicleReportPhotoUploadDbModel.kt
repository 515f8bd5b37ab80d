/*
 * Room entity with one row per photo_id in vehicle_report_photo_uploads, pointing to its report
 * through report_id. No foreign key is declared, so the database itself does not tie these rows to
 * vehicle_reports or remove them along with a report.
 */
package eu.mirivo.client.carsharing.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.mirivo.client.carsharing.domain.model.UploadStatus

@Entity(tableName = VehicleReportPhotoUploadDbModel.TABLE_NAME)
data class VehicleReportPhotoUploadDbModel(
    @PrimaryKey
    @ColumnInfo("photo_id")
    val photoId: String,
    @ColumnInfo("report_id")
    val reportId: String,
    @ColumnInfo("upload_path")
    val uploadPath: String,
    @ColumnInfo("photo_uri")
    val photoUri: String,
    @ColumnInfo("photo_type")
    val photoType: String,
    @ColumnInfo("is_mandatory")
    val mandatory: Boolean,
    @ColumnInfo("status")
    val status: UploadStatus
) {

    companion object {
        const val TABLE_NAME = "vehicle_report_photo_uploads"
        const val COLUMN_ID = "photo_id"
        const val COLUMN_REPORT_ID = "report_id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_PHOTO_TYPE = "photo_type"
        const val COLUMN_UPLOAD_STATUS = "status"
    }
}
