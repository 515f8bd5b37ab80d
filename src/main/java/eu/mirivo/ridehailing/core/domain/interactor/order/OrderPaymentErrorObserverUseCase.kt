/*
 * Narrows the stream of consumable order errors down to payment booking failures after collapsing
 * consecutive equal emissions.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository
import eu.mirivo.ridehailing.core.domain.model.ConsumableOrderError
import eu.mirivo.ridehailing.core.domain.model.OrderError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class OrderPaymentErrorObserverUseCase @Inject constructor(
    private val orderErrorObserverInteractor: OrderErrorRepository,
) : FlowUseCase<ConsumableOrderError> {

    /**
     * An emission with null data fails the filter, because null never equals PaymentBookingFailed,
     * and deduplication runs before filtering, so repeats are judged across all error kinds.
     */
    override fun execute(): Flow<ConsumableOrderError> = orderErrorObserverInteractor
        .observeOrderErrors()
        .distinctUntilChanged()
        .filter { it.data?.orderError == OrderError.PaymentBookingFailed }
}
