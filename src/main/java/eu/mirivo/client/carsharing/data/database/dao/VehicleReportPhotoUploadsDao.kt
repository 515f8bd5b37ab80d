/*
 * Tracks vehicle-report photo uploads, one row per photo id, each tied to a report (through it to
 * an order) and a photo type and carrying an upload status. A photo is usually found by report and
 * type, and the update methods advance its status. The Pending and Failed queries let callers pick
 * which photos still need sending. Cleanup works by photo, by order, or across the whole table.
 */
package eu.mirivo.client.carsharing.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel.Companion.COLUMN_ID
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel.Companion.COLUMN_PHOTO_TYPE
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel.Companion.COLUMN_REPORT_ID
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel.Companion.COLUMN_UPLOAD_STATUS
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel.Companion.TABLE_NAME
import eu.mirivo.client.carsharing.domain.model.UploadStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleReportPhotoUploadsDao {
    /**
     * Replaces any row with the same primary key, so adding a photo again resets its stored status
     * to whatever the new model holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: VehicleReportPhotoUploadDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(models: List<VehicleReportPhotoUploadDbModel>)

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId")
    suspend fun getByReportId(reportId: String): List<VehicleReportPhotoUploadDbModel>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId")
    fun observeByReportId(reportId: String): Flow<List<VehicleReportPhotoUploadDbModel>>

    /**
     * If several rows share the report and photo type, Room returns the first row it reads, and
     * the result is null when none match.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId AND $COLUMN_PHOTO_TYPE = :photoType")
    suspend fun getByPhotoType(
        reportId: String,
        photoType: String,
    ): VehicleReportPhotoUploadDbModel?

    @Query(
        "SELECT * FROM $TABLE_NAME " +
            "WHERE $COLUMN_REPORT_ID = :reportId " +
            "AND $COLUMN_UPLOAD_STATUS = :status"
    )
    /**
     * Uses the same SQL as getFailedByReportId and differs only in the default status, so passing
     * another status returns the photos in that status.
     */
    suspend fun getPendingByReportId(
        reportId: String,
        status: UploadStatus = UploadStatus.Pending,
    ): List<VehicleReportPhotoUploadDbModel>

    @Query(
        "SELECT * FROM $TABLE_NAME " +
            "WHERE $COLUMN_REPORT_ID = :reportId " +
            "AND $COLUMN_UPLOAD_STATUS = :status"
    )
    suspend fun getFailedByReportId(
        reportId: String,
        status: UploadStatus = UploadStatus.Failed,
    ): List<VehicleReportPhotoUploadDbModel>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :photoId")
    suspend fun getById(photoId: String): VehicleReportPhotoUploadDbModel?

    @Query("UPDATE $TABLE_NAME SET $COLUMN_UPLOAD_STATUS = :status WHERE $COLUMN_ID = :photoId")
    suspend fun updateStatusById(photoId: String, status: UploadStatus)

    /**
     * Changes every row that matches the report and photo type, not just one, and changes nothing
     * when none match.
     */
    @Query(
        "UPDATE $TABLE_NAME " +
            "SET $COLUMN_UPLOAD_STATUS = :status " +
            "WHERE $COLUMN_REPORT_ID = :reportId AND $COLUMN_PHOTO_TYPE = :photoType"
    )
    suspend fun updateStatusByPhotoType(
        reportId: String,
        photoType: String,
        status: UploadStatus,
    )

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :photoId")
    suspend fun deleteById(photoId: String)

    /**
     * A photo holds no order id: it matches through its report's local-first flow, so it removes
     * the photos of every report that belongs to the order while those reports and flows are
     * still stored.
     */
    @Query(
        "DELETE FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID IN " +
            "(SELECT ${VehicleReportDbModel.COLUMN_REPORT_ID} FROM ${VehicleReportDbModel.TABLE_NAME} WHERE ${VehicleReportDbModel.COLUMN_LOCAL_FLOW_ID} IN " +
            "(SELECT ${ScheduledLocalFirstFlowWrapperDbModel.COLUMN_ID} FROM ${ScheduledLocalFirstFlowWrapperDbModel.TABLE_NAME} WHERE order_id = :orderId))",
    )
    suspend fun deleteByOrderId(orderId: String)

    @Query(
        "DELETE FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID IN " +
            "(SELECT ${VehicleReportDbModel.COLUMN_REPORT_ID} FROM ${VehicleReportDbModel.TABLE_NAME} WHERE ${VehicleReportDbModel.COLUMN_LOCAL_FLOW_ID} IN " +
            "(SELECT ${ScheduledLocalFirstFlowWrapperDbModel.COLUMN_ID} FROM ${ScheduledLocalFirstFlowWrapperDbModel.TABLE_NAME} WHERE order_id IN (:orderIds)))",
    )
    suspend fun deleteByOrderIds(orderIds: List<String>)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()
}
