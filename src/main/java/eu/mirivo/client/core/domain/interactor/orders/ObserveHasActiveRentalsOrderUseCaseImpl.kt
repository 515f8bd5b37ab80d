package eu.mirivo.client.core.domain.interactor.orders

import eu.mirivo.client.micromobility.order.MicromobilityOrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether the rider has a rentals (micromobility) order: the order that sign-in and the app state fill is set. */
class ObserveHasActiveRentalsOrderUseCaseImpl(
    private val micromobilityOrderRepository: MicromobilityOrderRepository,
) : ObserveHasActiveRentalsOrderUseCase {

    override fun execute(): Flow<Boolean> = micromobilityOrderRepository.observeOrder().map { it != null }.distinctUntilChanged()
}
