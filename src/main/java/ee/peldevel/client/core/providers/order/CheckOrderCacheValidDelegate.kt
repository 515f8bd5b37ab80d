/*
 * Decides whether a cached order snapshot still agrees with what the backend reported in a polling
 * result.
 */
package ee.peldevel.client.core.providers.order

import ee.peldevel.client.core.entities.order.BackendOrderVersion
import ee.peldevel.client.core.entities.order.PollingResult

import eu.mirivo.ridehailing.core.data.network.mapper.OrderResponseStateMapper
import eu.mirivo.ridehailing.core.domain.model.OrderState

import javax.inject.Inject

class CheckOrderCacheValidDelegate @Inject constructor(
    private val orderResponseStateMapper: OrderResponseStateMapper
) {
    /**
     * The cache is valid if the polled state maps to Cancelled. Otherwise the ids must match, the
     * cached version must not be older, and the states must agree. For example, cached version 5
     * passes against polled version 4 or 5 and fails against 6.
     */
    fun isOrderCacheValid(cachedVersionInfo: BackendOrderVersion, pollingResult: PollingResult, previousOrderState: OrderState?): Boolean {
        val state = orderResponseStateMapper.mapPollingState(pollingResult, previousOrderState)

        // A cancelled order is always considered valid.
        return state is OrderState.Cancelled ||
            cachedVersionInfo.orderId == pollingResult.orderHandle.orderId &&
            cachedVersionInfo.orderVersion >= pollingResult.orderVersion &&
            cachedVersionInfo.orderState == state
    }
}
