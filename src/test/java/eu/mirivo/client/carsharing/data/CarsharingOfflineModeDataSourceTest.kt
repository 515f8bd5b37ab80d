/*
 * Builds the carsharing offline-mode data source through its Dagger component, using a plain Gson,
 * the Robolectric application and the real dispatcher bundle, so reads and writes go to Room on
 * Robolectric's SQLite. One case stores order details and local-first flows, reads them back in
 * three ways and clears the details. The other inserts reports and photos for flows of two orders
 * and then clears the orders one call at a time.
 */
package eu.mirivo.client.carsharing.data

import org.robolectric.RuntimeEnvironment
import android.net.Uri
import com.google.gson.Gson
import eu.mirivo.client.carsharing.data.di.CarsharingOfflineModeCoreInputDependencyProvider
import eu.mirivo.client.carsharing.data.di.DaggerCarsharingOfflineModeCoreComponent
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowWrapperModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderDetailsWrapperModel
import eu.mirivo.client.carsharing.domain.model.UploadStatus
import eu.mirivo.client.carsharing.domain.model.VehicleReportModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportPhotoUploadModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportStatus
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Stores and reads carsharing offline-mode data through the data source the offline-mode component
 * builds over the Room database (Robolectric's SQLite).
 */
@RunWith(RobolectricTestRunner::class)
class CarsharingOfflineModeDataSourceTest {

    /**
     * Built as a property, so JUnit's new instance per case gets a data source of its own.
     */
    private val dataSource = DaggerCarsharingOfflineModeCoreComponent.builder()
        .inputDeps(
            CarsharingOfflineModeCoreInputDependencyProvider(
                gson = Gson(),
                context = RuntimeEnvironment.getApplication(),
                dispatchersBundle = DispatchersBundleImpl(),
            )
        )
        .build()
        .carsharingOfflineModeDataSource()

    @Test
    fun storesReadsAndClearsAnOfflineOrder() = runBlocking {
        // The stored model is compared with equals after reading, so every field must survive the
        // round trip.
        val details = ScheduledOfflineOrderDetailsWrapperModel(orderId = "order-1", jsonData = "{\"id\":1}", updated = 100)
        dataSource.insertOfflineOrderDetails(details)
        // Both flows belong to order-1, and the check below expects only flow-1 back as pending,
        // so the CompletedLocal flow counts as pending and the Idle one does not.
        dataSource.insertLocalFirstFlows(
            listOf(
                ScheduledLocalFirstFlowWrapperModel("flow-1", "order-1", "{}", ScheduledLocalFirstFlowStatus.CompletedLocal),
                ScheduledLocalFirstFlowWrapperModel("flow-2", "order-1", "{}", ScheduledLocalFirstFlowStatus.Idle),
            )
        )

        assertEquals(details, dataSource.getOfflineOrderDetailsById("order-1"))
        // first takes the current value the observing flow emits.
        assertEquals(details, dataSource.observeOfflineOrderDetailsById("order-1").first())
        assertEquals(listOf("flow-1"), dataSource.getPendingLocalFlowsByOrderId("order-1").map { it.flowId })

        // Clearing by order id must remove the details row.
        dataSource.clearOfflineOrderDetails("order-1")
        assertNull(dataSource.getOfflineOrderDetailsById("order-1"))
    }

    @Test
    fun clearingAnOrderRemovesTheVehicleReportsAndPhotosOfItsFlowsOnly() = runBlocking {
        // Each flow belongs to a different order, so clearing one order can be checked to leave
        // the other alone.
        dataSource.insertLocalFirstFlows(
            listOf(
                ScheduledLocalFirstFlowWrapperModel("flow-1", "order-1", "{}", ScheduledLocalFirstFlowStatus.Idle),
                ScheduledLocalFirstFlowWrapperModel("flow-2", "order-2", "{}", ScheduledLocalFirstFlowStatus.Idle),
            )
        )
        // For n = 1 and 2 this links photo-n to report-n and report-n to flow-n, which ties each
        // photo to its order.
        for (n in 1..2) {
            dataSource.insertVehicleReport(
                VehicleReportModel("report-$n", "flow-$n", "submit", "deny", "", emptyList(), VehicleReportStatus.Pending, UploadStatus.Pending)
            )
            dataSource.insertVehicleReportPhotoUpload(
                VehicleReportPhotoUploadModel("photo-$n", "report-$n", "upload", Uri.parse("content://photo/$n"), "front", true, UploadStatus.Pending)
            )
        }

        // Clearing order-1 must remove report-1 and photo-1, found through flow-1, and keep
        // report-2 and photo-2 of order-2.
        dataSource.clearScheduledOrderOfflineData("order-1")
        assertNull(dataSource.getVehicleReportByFlowId("flow-1"))
        assertNull(dataSource.getReportPhotoUploadByPhotoId("photo-1"))
        assertEquals("report-2", dataSource.getVehicleReportByFlowId("flow-2")?.reportId)
        assertEquals("report-2", dataSource.getReportPhotoUploadByPhotoId("photo-2")?.reportId)

        // The list variant must clear the remaining order's report and photo in the same way.
        dataSource.clearScheduledOrdersOfflineData(listOf("order-2"))
        assertNull(dataSource.getVehicleReportByFlowId("flow-2"))
        assertNull(dataSource.getReportPhotoUploadByPhotoId("photo-2"))
    }
}
