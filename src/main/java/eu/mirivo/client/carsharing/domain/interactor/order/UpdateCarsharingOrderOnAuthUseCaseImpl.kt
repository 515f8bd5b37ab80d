/*
 * Puts the carsharing order that came with sign-in into the entry order info repository, which the
 * carsharing flow is entered with. No order clears it.
 */
package eu.mirivo.client.carsharing.domain.interactor.order

import ee.peldevel.client.core.interactors.auth.UpdateCarsharingOrderOnAuthUseCase
import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderInfo
import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderType
import eu.mirivo.client.carsharing.domain.repository.CarsharingEntryOrderInfoRepository
import javax.inject.Inject

class UpdateCarsharingOrderOnAuthUseCaseImpl @Inject constructor(
    private val entryOrderInfoRepository: CarsharingEntryOrderInfoRepository,
) : UpdateCarsharingOrderOnAuthUseCase {

    override suspend fun execute(args: UpdateCarsharingOrderOnAuthUseCase.Args) {
        // orderInfo is preferred; the deprecated details response still carries the regular
        // carsharing orders that have not moved to order_id.
        @Suppress("DEPRECATION")
        entryOrderInfoRepository.entryOrderInfo = args.orderInfo
            ?: args.orderDetailsResponse?.let { CarsharingOrderInfo(CarsharingOrderType.REGULAR, it.orderId) }
    }
}
