/*
 * Keeps vehicle reports keyed by report id, each linked to a local-first flow id and through that
 * flow to an order. Separate columns hold the report status, upload status, selected issue tag
 * ids and comment. Each update method rewrites one column of one report, so a report is built up
 * step by step after its first insert, and observeReportById streams those edits.
 */
package eu.mirivo.client.carsharing.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.COLUMN_LOCAL_FLOW_ID
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.COLUMN_REPORT_COMMENT
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.COLUMN_REPORT_ID
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.COLUMN_REPORT_ISSUE_TAG_IDS
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.COLUMN_REPORT_STATUS
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.COLUMN_UPLOAD_STATUS
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel.Companion.TABLE_NAME
import eu.mirivo.client.carsharing.data.database.model.VehicleReportSelectedTagIds
import eu.mirivo.client.carsharing.domain.model.UploadStatus
import eu.mirivo.client.carsharing.domain.model.VehicleReportStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleReportsDao {
    /**
     * Replaces any row with the same primary key, so inserting again drops edits made through the
     * update methods unless the new model carries them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: VehicleReportDbModel)

    /**
     * Emits null while no report has this id and emits again after any change to the table.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId")
    fun observeReportById(reportId: String): Flow<VehicleReportDbModel?>

    /**
     * There is no ORDER BY, so when several reports share the flow id, which one is returned is
     * not defined.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_LOCAL_FLOW_ID = :flowId LIMIT 1")
    suspend fun getByLocalFlowId(flowId: String): VehicleReportDbModel?

    @Query("SELECT $COLUMN_REPORT_ID, $COLUMN_REPORT_ISSUE_TAG_IDS FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId")
    suspend fun getIssueTagIdsByReportId(reportId: String): VehicleReportSelectedTagIds?

    @Query(
        "UPDATE $TABLE_NAME " +
            "SET $COLUMN_REPORT_STATUS = :reportStatus " +
            "WHERE $COLUMN_REPORT_ID = :reportId",
    )
    /**
     * Like the other update methods, an unknown report id changes no rows and raises no error.
     */
    suspend fun updateReportStatusById(
        reportId: String,
        reportStatus: VehicleReportStatus,
    )

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId")
    suspend fun getById(reportId: String): VehicleReportDbModel?

    @Query(
        "UPDATE $TABLE_NAME " +
            "SET $COLUMN_REPORT_ISSUE_TAG_IDS = :issueTagIds " +
            "WHERE $COLUMN_REPORT_ID = :reportId",
    )
    /**
     * Replaces the whole stored tag list with issueTagIds instead of merging the two.
     */
    suspend fun updateReportIssueTagIdsById(
        reportId: String,
        issueTagIds: List<String>,
    )

    @Query("UPDATE $TABLE_NAME SET $COLUMN_REPORT_COMMENT = :comment WHERE $COLUMN_REPORT_ID = :reportId")
    suspend fun updateReportCommentById(reportId: String, comment: String)

    @Query("UPDATE $TABLE_NAME SET $COLUMN_UPLOAD_STATUS = :uploadStatus WHERE $COLUMN_REPORT_ID = :reportId")
    suspend fun updateUploadStatusById(reportId: String, uploadStatus: UploadStatus)

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_REPORT_ID = :reportId")
    suspend fun deleteById(reportId: String)

    /**
     * A report holds no order id: it reaches its order through its local-first flow, so the flows
     * must still be stored when this runs.
     */
    @Query(
        "DELETE FROM $TABLE_NAME WHERE $COLUMN_LOCAL_FLOW_ID IN " +
            "(SELECT ${ScheduledLocalFirstFlowWrapperDbModel.COLUMN_ID} FROM ${ScheduledLocalFirstFlowWrapperDbModel.TABLE_NAME} WHERE order_id = :orderId)",
    )
    suspend fun deleteByOrderId(orderId: String)

    /**
     * An empty orderIds list deletes nothing.
     */
    @Query(
        "DELETE FROM $TABLE_NAME WHERE $COLUMN_LOCAL_FLOW_ID IN " +
            "(SELECT ${ScheduledLocalFirstFlowWrapperDbModel.COLUMN_ID} FROM ${ScheduledLocalFirstFlowWrapperDbModel.TABLE_NAME} WHERE order_id IN (:orderIds))",
    )
    suspend fun deleteByOrderIds(orderIds: List<String>)

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAll()
}
