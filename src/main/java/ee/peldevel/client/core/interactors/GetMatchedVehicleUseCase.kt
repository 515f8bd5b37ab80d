/*
 * Turns each order emitted by the order repository into the matched vehicle's position, image URL,
 * polling delay and order id, or into null when the order has no vehicle details or no position
 * yet.
 */
package ee.peldevel.client.core.interactors

import ee.peldevel.client.core.interactors.GetMatchedVehicleUseCase.Result
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.network.model.activeorder.getPollingDelay
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.VehiclePosition
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMatchedVehicleUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : FlowUseCase<GetMatchedVehicleUseCase.Result?> {
    override fun execute(): Flow<GetMatchedVehicleUseCase.Result?> {
        return orderRepository.orderFlow().map { order ->
            order.driverDetails?.vehicleDetails?.let {
                // A missing position leaves the whole map lambda with null, so a vehicle without a
                // position yields null just as an order without driver or vehicle details does.
                Result(
                    it.position ?: return@map null,
                    it.imageUrl,
                    order.getPollingDelay(),
                    order.orderHandle.orderId
                )
            }
        }
    }

    data class Result(val position: VehiclePosition, val imageUrl: String?, val pollingMs: Long, val orderId: Long)
}
