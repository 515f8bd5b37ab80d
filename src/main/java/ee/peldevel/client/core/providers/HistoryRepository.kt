/*
 * Loads ride history from the "user" service API. It returns either the details of one order or
 * the recent order list. It holds no per-user state, and so extends a logout-cleanable that does
 * nothing.
 */
package ee.peldevel.client.core.providers

import ee.peldevel.client.core.data.models.HistoryOrder
import ee.peldevel.client.core.data.models.OrderDetails
import ee.peldevel.client.core.data.network.endpoints.UserApi
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HistoryRepository @Inject constructor(
    apiCreator: ApiCreator,
    private val dispatchersBundle: DispatchersBundle,
) : NoOpLogoutCleanable() {

    /**
     * The API client is created on first access rather than at injection time, and is then reused
     * by both methods.
     */
    private val api: UserApi by lazy {
        apiCreator.createApiForService(UserApi::class.java, "user")
    }

    suspend fun getOrderDetails(orderId: Long): OrderDetails {
        // The request runs on the IO dispatcher, and the suspending caller resumes on its own
        // context with the result.
        return withContext(dispatchersBundle.io) { api.getOrderDetails(orderId) }
    }

    suspend fun getAllOrders(): List<HistoryOrder> {
        // Only the recent-order list is taken from the response, and any other fields are dropped.
        return api.getOrders().recentOrderList
    }
}
