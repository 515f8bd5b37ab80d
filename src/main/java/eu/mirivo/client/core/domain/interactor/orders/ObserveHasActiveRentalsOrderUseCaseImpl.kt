package eu.mirivo.client.core.domain.interactor.orders

import eu.mirivo.client.micromobility.order.MicromobilityOrderRepository
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether the rider has an active rentals (micromobility) order: the order that sign-in and the app state fill is active_single or active_group. */
class ObserveHasActiveRentalsOrderUseCaseImpl(
    private val micromobilityOrderRepository: MicromobilityOrderRepository,
) : ObserveHasActiveRentalsOrderUseCase {

    override fun execute(): Flow<Boolean> = micromobilityOrderRepository.observeOrder()
        .map { it is MicromobilityOrderV3Response.ActiveSingle || it is MicromobilityOrderV3Response.ActiveGroup }
        .distinctUntilChanged()
}
