/*
 * Turns a change-route network response into a domain order by handing the response's active order
 * to the shared order response mapper.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.ChangeRouteResponse
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderState
import javax.inject.Inject

class ChangeRouteResponseMapper @Inject constructor(
    private val orderResponseMapper: OrderResponseMapper,
) {

    /**
     * Returns null when the response carries no active order. Otherwise the previous order state
     * is passed unchanged to the order mapper.
     */
    fun map(from: ChangeRouteResponse, previousOrderState: OrderState?): Order? {
        return from.activeOrder?.let {
            orderResponseMapper.map(it, previousOrderState = previousOrderState)
        }
    }
}
