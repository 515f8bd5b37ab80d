/*
 * Fetches the active order from the backend and maps the response into a domain Order. The
 * response is mapped with the given map markers, the repository's current order state and the
 * optional cached order.
 */
package ee.peldevel.client.core.providers.order

import ee.peldevel.client.core.data.network.mappers.order.OrderResponseMapper
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.ridehailing.core.data.network.OrderApiProvider
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderHandleRequest
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.MapMarkerInfo
import eu.mirivo.ridehailing.core.domain.model.Order

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class FetchOrderDelegate @Inject constructor(
    private val orderApiProvider: OrderApiProvider,
    private val orderResponseMapper: OrderResponseMapper,
    private val orderRepository: OrderRepository,
) {

    /**
     * The cached order's change-payment-method state value is sent when there is one; otherwise
     * that field is null.
     */
    fun fetchOrderInfo(
        handle: OrderHandle,
        mapMarkersList: List<MapMarkerInfo>,
        cachedOrder: Order? = null,
    ): Single<Order> = rxSingle {
        // The suspending call starts only on subscription. The repository's order state is read
        // after the response arrives, not when this method is called.
        orderApiProvider.withOrderApiSuspendingV2 { orderApi ->
            orderApi.getActive(
                handle = OrderHandleRequest(
                    orderHandle = handle,
                    changePaymentMethodState = cachedOrder?.changePaymentMethodState?.value
                )
            )
        }
    }.map { orderResponse ->
        orderResponseMapper.map(
            from = orderResponse,
            mapMarkers = mapMarkersList,
            previousOrderState = orderRepository.getOrderState(),
            cachedOrder = cachedOrder,
        )
    }
}
