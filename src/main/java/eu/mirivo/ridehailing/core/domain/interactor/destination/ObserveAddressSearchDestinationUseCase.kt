/*
 * Emits the destinations to show during address search, recomputing them whenever the pre-order
 * parameters or the current order change. Because the two flows are combined, nothing is emitted
 * until each has produced at least one value.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveAddressSearchDestinationUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
    private val orderRepository: OrderRepository,
    private val addressSearchOrderRouteRepository: AddressSearchOrderRouteRepository
) : FlowUseCase<Destinations> {

    override fun execute(): Flow<Destinations> = preOrderRepository.observePreorderParams()
        .combine(orderRepository.orderOrNullFlow()) { params, order ->
            // With an existing order, prefer the route being edited in address search
            return@combine if (order != null) {
                // getRouteModel() is read synchronously inside the combine, so a change to the
                // edited route alone triggers no new emission. If its destinations are null, the
                // pre-order destinations are used instead.
                addressSearchOrderRouteRepository.getRouteModel().destinations ?: params.destinations
            } else {
                params.destinations
            }
        }
}
