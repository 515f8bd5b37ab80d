/*
 * Declares the on-device storage contract for carsharing data kept for offline use: offline order
 * details and timestamps, offline mode settings, local-first flows, and vehicle reports with their
 * photo uploads. Reads come in two shapes: suspend getters that return one snapshot, with null or
 * an empty list when nothing matches, and Flow observers for callers that follow the data over
 * time. Writes are suspend insert, update and clear calls, so they must run inside a coroutine.
 * Records link by key: flows and settings by order id, a report by flow id, and photo uploads by
 * report id.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.domain.model.CompletedLocalFirstFlow
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowWrapperModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineModeSettingsWrapperModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderDetailsWrapperModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderTimestamp
import eu.mirivo.client.carsharing.domain.model.UploadStatus
import eu.mirivo.client.carsharing.domain.model.VehicleReportModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportPhotoUploadModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportStatus
import kotlinx.coroutines.flow.Flow

interface CarsharingOfflineModeDataSource {
    fun observeOfflineOrdersTimestamps(): Flow<List<ScheduledOfflineOrderTimestamp>>
    /**
     * The result type is a non-null list, so an order with no flows yields an empty list, not
     * null.
     */
    fun observeLocalFirstFlowsByOrderId(orderId: String): Flow<List<ScheduledLocalFirstFlowWrapperModel>>

    suspend fun insertOfflineOrderDetails(model: ScheduledOfflineOrderDetailsWrapperModel)

    suspend fun getOfflineOrderDetailsById(orderId: String): ScheduledOfflineOrderDetailsWrapperModel?

    fun observeOfflineOrderDetailsById(orderId: String): Flow<ScheduledOfflineOrderDetailsWrapperModel?>

    suspend fun clearOfflineOrderDetails(orderId: String)

    suspend fun clearAllOfflineOrderDetails()

    suspend fun insertOfflineModeSettings(model: ScheduledOfflineModeSettingsWrapperModel)

    /**
     * List elements are nullable, so consumers must handle null entries in each emission.
     */
    fun observeOfflineModeSettings(): Flow<List<ScheduledOfflineModeSettingsWrapperModel?>>

    fun observeOfflineModeSettingsByOrderId(orderId: String): Flow<ScheduledOfflineModeSettingsWrapperModel?>

    suspend fun getOfflineModeSettingsByOrderId(orderId: String): ScheduledOfflineModeSettingsWrapperModel?

    suspend fun clearOfflineModeSettings(orderId: String)

    suspend fun clearAllOfflineModeSettings()

    suspend fun clearScheduledOrderOfflineData(orderId: String)

    /**
     * Batch form of the single-order cleanup, taking many order ids in one call.
     */
    suspend fun clearScheduledOrdersOfflineData(orderIds: List<String>)

    /**
     * The state is passed as a raw String, with no type check on its value.
     */
    suspend fun updateOfflineModeState(orderId: String, stateType: String)

    suspend fun insertLocalFirstFlows(models: List<ScheduledLocalFirstFlowWrapperModel>)

    suspend fun getLocalFirstFlowById(flowId: String): ScheduledLocalFirstFlowWrapperModel?

    suspend fun getPendingLocalFlowsByOrderId(orderId: String): List<ScheduledLocalFirstFlowWrapperModel>

    /**
     * Completed flows come back as CompletedLocalFirstFlow, a different type from the wrapper
     * model used for pending flows.
     */
    suspend fun getCompletedLocalFlowsByOrderId(orderId: String): List<CompletedLocalFirstFlow>

    suspend fun updateLocalFirstFlowStatus(flowId: String, status: ScheduledLocalFirstFlowStatus)

    suspend fun insertVehicleReport(model: VehicleReportModel)

    fun observeReport(reportId: String): Flow<VehicleReportModel?>

    suspend fun getVehicleReportByFlowId(flowId: String): VehicleReportModel?

    suspend fun insertVehicleReportPhotoUpload(model: VehicleReportPhotoUploadModel)

    fun observeReportPhotoUploads(reportId: String): Flow<List<VehicleReportPhotoUploadModel>>

    suspend fun getPendingPhotoUploadsByReportId(reportId: String): List<VehicleReportPhotoUploadModel>

    suspend fun getFailedPhotoUploadsByReportId(reportId: String): List<VehicleReportPhotoUploadModel>

    /**
     * Photo uploads are addressed two ways: by report id plus photo type, or by photo id alone.
     */
    suspend fun getReportPhotoUploadByPhotoType(reportId: String, photoType: String): VehicleReportPhotoUploadModel?

    suspend fun updateReportPhotoUploadStatusByPhotoType(reportId: String, photoType: String, status: UploadStatus)

    suspend fun clearReportPhotoUploadByPhotoId(photoId: String)

    suspend fun getReportPhotoUploadByPhotoId(photoId: String): VehicleReportPhotoUploadModel?

    suspend fun updateReportPhotoUploadStatusByPhotoId(photoId: String, status: UploadStatus)

    suspend fun getIssueTagIdsByReportId(reportId: String): List<String>?

    suspend fun updateReportComment(reportId: String, comment: String)

    suspend fun updateReportIssueTagIds(reportId: String, issueTagIds: List<String>)

    suspend fun updateReportStatus(reportId: String, status: VehicleReportStatus)

    /**
     * A report carries two separate statuses: VehicleReportStatus, set by updateReportStatus, and
     * the UploadStatus set here.
     */
    suspend fun updateReportUploadStatus(reportId: String, status: UploadStatus)
}
