/*
 * Picks the payment flow context for ride hailing from a single synchronous read of the current
 * pre-order parameters, wrapped in an Rx Single.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import io.reactivex.Single
import javax.inject.Inject

class GetRideHailingPaymentFlowUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SingleUseCase<PaymentFlowContext> {
    override fun execute(): Single<PaymentFlowContext> {
        // Single.just takes an already computed value, so the repository is read when execute is
        // called, not when the Single is subscribed.
        return Single.just(
            if (preOrderRepository.preorderParams.scheduledRide is ScheduledRide.UserSelected) {
                // Only a user-selected scheduled ride counts as scheduled; any other scheduledRide
                // value, including null, falls through to plain ride hailing.
                PaymentFlowContext.RIDE_HAILING_SCHEDULED
            } else {
                PaymentFlowContext.RIDE_HAILING
            }
        )
    }
}
