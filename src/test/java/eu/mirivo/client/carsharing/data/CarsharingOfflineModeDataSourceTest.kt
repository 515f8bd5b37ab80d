package eu.mirivo.client.carsharing.data

import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import eu.mirivo.client.carsharing.data.di.CarsharingOfflineModeCoreInputDependencyProvider
import eu.mirivo.client.carsharing.data.di.DaggerCarsharingOfflineModeCoreComponent
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowStatus
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowWrapperModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderDetailsWrapperModel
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
        val details = ScheduledOfflineOrderDetailsWrapperModel(orderId = "order-1", jsonData = "{\"id\":1}", updated = 100)
        dataSource.insertOfflineOrderDetails(details)
        dataSource.insertLocalFirstFlows(
            listOf(
                ScheduledLocalFirstFlowWrapperModel("flow-1", "order-1", "{}", ScheduledLocalFirstFlowStatus.CompletedLocal),
                ScheduledLocalFirstFlowWrapperModel("flow-2", "order-1", "{}", ScheduledLocalFirstFlowStatus.Idle),
            )
        )

        assertEquals(details, dataSource.getOfflineOrderDetailsById("order-1"))
        assertEquals(details, dataSource.observeOfflineOrderDetailsById("order-1").first())
        assertEquals(listOf("flow-1"), dataSource.getPendingLocalFlowsByOrderId("order-1").map { it.flowId })

        dataSource.clearOfflineOrderDetails("order-1")
        assertNull(dataSource.getOfflineOrderDetailsById("order-1"))
    }
}
