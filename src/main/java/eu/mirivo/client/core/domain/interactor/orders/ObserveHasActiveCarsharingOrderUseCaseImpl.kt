package eu.mirivo.client.core.domain.interactor.orders

import eu.mirivo.client.carsharing.domain.repository.CarsharingEntryOrderInfoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether the rider has a carsharing order: the entry order info that sign-in and the app state fill is set. */
class ObserveHasActiveCarsharingOrderUseCaseImpl(
    private val carsharingEntryOrderInfoRepository: CarsharingEntryOrderInfoRepository,
) : ObserveHasActiveCarsharingOrderUseCase {

    override fun execute(): Flow<Boolean> =
        carsharingEntryOrderInfoRepository.observeEntryOrderInfo().map { it != null }.distinctUntilChanged()
}
