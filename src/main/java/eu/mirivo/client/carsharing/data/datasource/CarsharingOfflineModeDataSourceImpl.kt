/*
 * Keeps carsharing offline-mode data in a local database through five DAOs and converts each
 * record between its domain model and its database model. The records are per-order settings,
 * order details, local-first flows, vehicle reports and report photo uploads. Inserts, updates and
 * deletes hand the converted value straight to a DAO. One-shot reads run on an IO dispatcher.
 * Observe methods map every emission of a DAO flow. Deletes keyed by order either expect the
 * caller to have opened a transaction on the database helper or open one themselves, so the
 * related tables are cleared as a unit.
 */
package eu.mirivo.client.carsharing.data.datasource

import android.net.Uri
import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper
import eu.mirivo.client.carsharing.data.database.dao.ScheduledLocalFirstFlowsDao
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineModeSettingsDao
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineOrderDetailsDao
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportPhotoUploadsDao
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportsDao
import eu.mirivo.client.carsharing.data.database.model.CompletedLocalFirstFlowDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel
import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderTimestampDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel
import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel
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
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Implements CarsharingOfflineModeDataSource with no mutable state of its own. Every persisted
 * value lives behind the injected DAOs, and the only other members are lazily built helpers for
 * logging and for the read context.
 */
class CarsharingOfflineModeDataSourceImpl @Inject constructor(
    private val offlineModeSettingsDao: ScheduledOfflineModeSettingsDao,
    private val offlineOrderDetailsDao: ScheduledOfflineOrderDetailsDao,
    private val localFirstFlowsDao: ScheduledLocalFirstFlowsDao,
    private val vehicleReportsDao: VehicleReportsDao,
    private val vehicleReportPhotoUploadsDao: VehicleReportPhotoUploadsDao,
    private val dispatchersBundle: DispatchersBundle,
    private val databaseHelper: CarsharingOfflineModeDatabaseHelper,
) : CarsharingOfflineModeDataSource {

    /**
     * Shared by the exception handler and by the transaction checks in the clear methods below.
     */
    internal val logger: Logger by lazy { Loggers.Carsharing.offlineMode }

    /**
     * Passes any throwable it is handed to the OfflineMode logger. It takes effect only where it
     * is part of a coroutine context, and here that is only through readDispatcher.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable -> logger.e(throwable) }
    }

    /**
     * Built on first use by combining the IO dispatcher with the logging handler. Only the
     * one-shot get methods switch to this context; inserts, updates, deletes and observe flows run
     * in whatever context the caller or DAO supplies.
     */
    private val readDispatcher: CoroutineContext by lazy { dispatchersBundle.io + exceptionHandler }

    /**
     * Each insert maps the domain model with the matching private dbModel() extension and returns
     * whatever the DAO insert returns. What happens when a row with the same key already exists is
     * decided by the DAO, not here.
     */
    override suspend fun insertOfflineModeSettings(model: ScheduledOfflineModeSettingsWrapperModel) =
        offlineModeSettingsDao.insert(model.dbModel())

    override suspend fun insertOfflineOrderDetails(model: ScheduledOfflineOrderDetailsWrapperModel) =
        offlineOrderDetailsDao.insert(model.dbModel())

    /**
     * Maps each flow one by one and inserts them in a single DAO call. An empty input list becomes
     * an empty insert list.
     */
    override suspend fun insertLocalFirstFlows(models: List<ScheduledLocalFirstFlowWrapperModel>) =
        localFirstFlowsDao.insert(models.map { it.dbModel() })

    override suspend fun insertVehicleReport(model: VehicleReportModel) =
        vehicleReportsDao.insert(model.dbModel())

    override suspend fun insertVehicleReportPhotoUpload(model: VehicleReportPhotoUploadModel) =
        vehicleReportPhotoUploadsDao.insert(model.dbModel())

    /**
     * Yields null when the DAO finds no row for the order id, because the mapping only runs on a
     * non-null result.
     */
    override suspend fun getOfflineModeSettingsByOrderId(orderId: String): ScheduledOfflineModeSettingsWrapperModel? =
        withContext(readDispatcher) {
            offlineModeSettingsDao.getById(orderId)?.entity()
        }

    override suspend fun getOfflineOrderDetailsById(orderId: String): ScheduledOfflineOrderDetailsWrapperModel? =
        withContext(readDispatcher) {
            offlineOrderDetailsDao.getById(orderId)?.entity()
        }

    /**
     * Looks up by flow id, which is the key of ScheduledLocalFirstFlowWrapperDbModel, not by order
     * id.
     */
    override suspend fun getLocalFirstFlowById(flowId: String): ScheduledLocalFirstFlowWrapperModel? =
        withContext(readDispatcher) {
            localFirstFlowsDao.getById(flowId)?.entity()
        }

    /**
     * Which flows count as pending is decided by the DAO query. The result is an empty list, not
     * null, when the order has none.
     */
    override suspend fun getPendingLocalFlowsByOrderId(orderId: String): List<ScheduledLocalFirstFlowWrapperModel> =
        withContext(readDispatcher) {
            localFirstFlowsDao.getPendingByOrderId(orderId)
                .map { it.entity() }
        }

    /**
     * The completed query returns a lighter row type, so the result carries only an id and a
     * status per flow rather than the full wrapper with JSON data.
     */
    override suspend fun getCompletedLocalFlowsByOrderId(orderId: String): List<CompletedLocalFirstFlow> =
        withContext(readDispatcher) {
            localFirstFlowsDao.getCompletedByOrderId(orderId)
                .map { it.entity() }
        }

    /**
     * A report is tied to its flow through localFlowId, so this finds the report that a given
     * local-first flow created, or null if none exists.
     */
    override suspend fun getVehicleReportByFlowId(flowId: String): VehicleReportModel? =
        withContext(readDispatcher) {
            vehicleReportsDao.getByLocalFlowId(flowId)?.entity()
        }

    /**
     * Reads only the issue-tag projection of a report. The result is null when no row matches the
     * report id, and otherwise it is that projection's issueTagIds value.
     */
    override suspend fun getIssueTagIdsByReportId(reportId: String): List<String>? =
        withContext(readDispatcher) {
            vehicleReportsDao.getIssueTagIdsByReportId(reportId)?.issueTagIds
        }

    /**
     * A photo upload can be addressed by the pair of report id and photo type as well as by its
     * own photo id. The DAO decides which row is returned when several match the pair.
     */
    override suspend fun getReportPhotoUploadByPhotoType(reportId: String, photoType: String): VehicleReportPhotoUploadModel? =
        withContext(readDispatcher) {
            vehicleReportPhotoUploadsDao.getByPhotoType(reportId = reportId, photoType = photoType)?.entity()
        }

    override suspend fun getReportPhotoUploadByPhotoId(photoId: String): VehicleReportPhotoUploadModel? =
        withContext(readDispatcher) {
            vehicleReportPhotoUploadsDao.getById(photoId)?.entity()
        }

    /**
     * Pending and failed uploads are separated by the DAO queries. Both return an empty list when
     * the report has no uploads in that state.
     */
    override suspend fun getPendingPhotoUploadsByReportId(reportId: String): List<VehicleReportPhotoUploadModel> =
        withContext(readDispatcher) {
            vehicleReportPhotoUploadsDao.getPendingByReportId(reportId)
                .map { it.entity() }
        }

    override suspend fun getFailedPhotoUploadsByReportId(reportId: String): List<VehicleReportPhotoUploadModel> =
        withContext(readDispatcher) {
            vehicleReportPhotoUploadsDao.getFailedByReportId(reportId)
                .map { it.entity() }
        }

    /**
     * Update methods pass the key and the new value straight to the DAO without checking that the
     * row exists. A missing row is handled however the DAO's update query handles it.
     */
    override suspend fun updateOfflineModeState(orderId: String, stateType: String) =
        offlineModeSettingsDao.updateCurrentStateTypeById(orderId, stateType)

    override suspend fun updateLocalFirstFlowStatus(flowId: String, status: ScheduledLocalFirstFlowStatus) =
        localFirstFlowsDao.updateStatusById(flowId, status)

    override suspend fun updateReportComment(reportId: String, comment: String) =
        vehicleReportsDao.updateReportCommentById(reportId, comment)

    override suspend fun updateReportIssueTagIds(reportId: String, issueTagIds: List<String>) =
        vehicleReportsDao.updateReportIssueTagIdsById(reportId, issueTagIds)

    override suspend fun updateReportStatus(reportId: String, status: VehicleReportStatus) =
        vehicleReportsDao.updateReportStatusById(reportId, status)

    override suspend fun updateReportUploadStatus(reportId: String, status: UploadStatus) =
        vehicleReportsDao.updateUploadStatusById(reportId, status)

    /**
     * Same status update as the one below, but it picks the row by report id and photo type
     * instead of by photo id.
     */
    override suspend fun updateReportPhotoUploadStatusByPhotoType(reportId: String, photoType: String, status: UploadStatus) =
        vehicleReportPhotoUploadsDao.updateStatusByPhotoType(reportId, photoType, status)

    override suspend fun updateReportPhotoUploadStatusByPhotoId(photoId: String, status: UploadStatus) =
        vehicleReportPhotoUploadsDao.updateStatusById(photoId, status)

    /**
     * The returned flow is cold: nothing is read until it is collected. Each emission is mapped in
     * the collector's context and becomes null while no row exists for the order.
     */
    override fun observeOfflineOrderDetailsById(orderId: String): Flow<ScheduledOfflineOrderDetailsWrapperModel?> =
        offlineOrderDetailsDao.observeById(orderId)
            .map { it?.entity() }

    /**
     * Emits a projection of every stored order-details row, holding only order id, updated and
     * expirationTimestamp, so callers can watch timing without loading JSON data.
     */
    override fun observeOfflineOrdersTimestamps(): Flow<List<ScheduledOfflineOrderTimestamp>> =
        offlineOrderDetailsDao.observeTimestamps()
            .map { timestamps -> timestamps.map { it.entity() } }

    /**
     * Emits the full settings list each time the DAO's flow emits, mapping every row into a domain
     * model.
     */
    override fun observeOfflineModeSettings(): Flow<List<ScheduledOfflineModeSettingsWrapperModel>> =
        offlineModeSettingsDao.observe()
            .map { settings -> settings.map { it.entity() } }

    override fun observeOfflineModeSettingsByOrderId(orderId: String): Flow<ScheduledOfflineModeSettingsWrapperModel?> =
        offlineModeSettingsDao.observeById(orderId)
            .map { it?.entity() }

    override fun observeLocalFirstFlowsByOrderId(orderId: String): Flow<List<ScheduledLocalFirstFlowWrapperModel>> =
        localFirstFlowsDao.observeByOrderId(orderId)
            .map { flows -> flows.map { it.entity() } }

    override fun observeReport(reportId: String): Flow<VehicleReportModel?> =
        vehicleReportsDao.observeReportById(reportId)
            .map { it?.entity() }

    override fun observeReportPhotoUploads(reportId: String): Flow<List<VehicleReportPhotoUploadModel>> =
        vehicleReportPhotoUploadsDao.observeByReportId(reportId)
            .map { uploads -> uploads.map { it.entity() } }

    /**
     * Unlike the clear methods below, this deletion makes no transaction check before it runs.
     */
    override suspend fun clearReportPhotoUploadByPhotoId(photoId: String) =
        vehicleReportPhotoUploadsDao.deleteById(photoId)

    /**
     * Callers must already be inside a transaction on databaseHelper, usually because this delete
     * is paired with other writes. If no transaction is active, the violation goes to
     * logger.throwInDebug before the delete line is reached.
     */
    override suspend fun clearOfflineOrderDetails(orderId: String) {
        if (!databaseHelper.isInTransaction()) {
            logger.throwInDebug("Should be called in transaction")
        }
        offlineOrderDetailsDao.deleteById(orderId)
    }

    /**
     * Removes every stored order-details row and applies the same transaction precondition as the
     * single-order variant.
     */
    override suspend fun clearAllOfflineOrderDetails() {
        if (!databaseHelper.isInTransaction()) {
            logger.throwInDebug("Should be called in transaction")
        }
        offlineOrderDetailsDao.deleteAll()
    }

    /**
     * Same transaction precondition, applied to the settings row of one order.
     */
    override suspend fun clearOfflineModeSettings(orderId: String) {
        if (!databaseHelper.isInTransaction()) {
            logger.throwInDebug("Should be called in transaction")
        }
        offlineModeSettingsDao.deleteById(orderId)
    }

    /**
     * Wipes all settings rows, and like the other bulk clear it expects to be running inside a
     * caller's transaction.
     */
    override suspend fun clearAllOfflineModeSettings() {
        if (!databaseHelper.isInTransaction()) {
            logger.throwInDebug("Should be called in transaction")
        }
        offlineModeSettingsDao.deleteAll()
    }

    /**
     * Runs all five deletes in one transaction so an order's offline data is removed together.
     * Photo uploads go before reports, and reports before flows, which deletes records that point
     * at a report or flow id before the record they point at.
     */
    override suspend fun clearScheduledOrderOfflineData(orderId: String) =
        databaseHelper.runInTransaction {
            offlineModeSettingsDao.deleteById(orderId)
            offlineOrderDetailsDao.deleteById(orderId)
            vehicleReportPhotoUploadsDao.deleteByOrderId(orderId)
            vehicleReportsDao.deleteByOrderId(orderId)
            localFirstFlowsDao.deleteByOrderId(orderId)
        }

    /**
     * Multi-order version of the clear above, with the same table order inside one transaction.
     * The id list is handed to every DAO unchanged, including when it is empty.
     */
    override suspend fun clearScheduledOrdersOfflineData(orderIds: List<String>) =
        databaseHelper.runInTransaction {
            offlineModeSettingsDao.deleteByIds(orderIds)
            offlineOrderDetailsDao.deleteByIds(orderIds)
            vehicleReportPhotoUploadsDao.deleteByOrderIds(orderIds)
            vehicleReportsDao.deleteByOrderIds(orderIds)
            localFirstFlowsDao.deleteByOrderIds(orderIds)
        }

    /**
     * Each dbModel() copies the domain model field for field into its database model, and entity()
     * does the reverse. A field added to one side must be added to both mappers.
     */
    private fun ScheduledOfflineModeSettingsWrapperModel.dbModel(): ScheduledOfflineModeSettingsWrapperDbModel =
        ScheduledOfflineModeSettingsWrapperDbModel(
            orderId = orderId,
            jsonData = jsonData,
            expirationTimestamp = expirationTimestamp,
            currentStateType = currentStateType,
        )

    private fun ScheduledOfflineOrderDetailsWrapperModel.dbModel(): ScheduledOfflineOrderDetailsWrapperDbModel =
        ScheduledOfflineOrderDetailsWrapperDbModel(
            orderId = orderId,
            jsonData = jsonData,
            updated = updated,
        )

    private fun ScheduledLocalFirstFlowWrapperModel.dbModel(): ScheduledLocalFirstFlowWrapperDbModel =
        ScheduledLocalFirstFlowWrapperDbModel(
            flowId = flowId,
            orderId = orderId,
            jsonData = jsonData,
            status = status,
        )

    private fun VehicleReportModel.dbModel(): VehicleReportDbModel =
        VehicleReportDbModel(
            reportId = reportId,
            localFlowId = localFlowId,
            submitPath = submitPath,
            denyPath = denyPath,
            comment = comment,
            issueTagIds = issueTagIds,
            reportStatus = reportStatus,
            uploadStatus = uploadStatus,
        )

    /**
     * The photo Uri is stored as its string form. entity() turns it back with Uri.parse, so every
     * read returns a new Uri built from that string.
     */
    private fun VehicleReportPhotoUploadModel.dbModel() =
        VehicleReportPhotoUploadDbModel(
            photoId = photoId,
            reportId = reportId,
            uploadPath = uploadPath,
            photoUri = photoUri.toString(),
            photoType = photoType,
            mandatory = mandatory,
            status = status,
        )

    internal fun ScheduledOfflineModeSettingsWrapperDbModel.entity() =
        ScheduledOfflineModeSettingsWrapperModel(
            orderId = orderId,
            jsonData = jsonData,
            expirationTimestamp = expirationTimestamp,
            currentStateType = currentStateType,
        )

    internal fun ScheduledOfflineOrderDetailsWrapperDbModel.entity() =
        ScheduledOfflineOrderDetailsWrapperModel(
            orderId = orderId,
            jsonData = jsonData,
            updated = updated,
        )

    internal fun ScheduledLocalFirstFlowWrapperDbModel.entity() =
        ScheduledLocalFirstFlowWrapperModel(
            flowId = flowId,
            orderId = orderId,
            jsonData = jsonData,
            status = status,
        )

    internal fun VehicleReportDbModel.entity() =
        VehicleReportModel(
            reportId = reportId,
            localFlowId = localFlowId,
            submitPath = submitPath,
            denyPath = denyPath,
            comment = comment,
            issueTagIds = issueTagIds,
            reportStatus = reportStatus,
            uploadStatus = uploadStatus,
        )

    /**
     * Reverses the string conversion made in dbModel() by parsing the stored text back into a Uri.
     */
    internal fun VehicleReportPhotoUploadDbModel.entity() =
        VehicleReportPhotoUploadModel(
            photoId = photoId,
            reportId = reportId,
            uploadPath = uploadPath,
            photoUri = Uri.parse(photoUri),
            photoType = photoType,
            mandatory = mandatory,
            status = status,
        )

    /**
     * Maps only the id and status, which are all the completed-flow query provides.
     */
    internal fun CompletedLocalFirstFlowDbModel.entity() =
        CompletedLocalFirstFlow(
            id = id,
            status = status,
        )

    /**
     * Converts the timestamp-only projection used by observeOfflineOrdersTimestamps into its
     * domain model.
     */
    internal fun ScheduledOfflineOrderTimestampDbModel.entity() =
        ScheduledOfflineOrderTimestamp(
            orderId = orderId,
            updated = updated,
            expirationTimestamp = expirationTimestamp,
        )
}
