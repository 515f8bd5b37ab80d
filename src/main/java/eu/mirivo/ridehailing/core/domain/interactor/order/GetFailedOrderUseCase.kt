/*
 * Exposes the repository's suspending failed-order lookup as an RxJava Single, keyed by an order
 * handle and an optional payment-method-change state bundled in Args.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.order.ChangePaymentMethodState
import eu.mirivo.ridehailing.core.domain.model.order.FailedOrderSummary
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

internal class GetFailedOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : SingleUseCaseWithArgs<GetFailedOrderUseCase.Args, FailedOrderSummary> {

    override fun execute(args: Args): Single<FailedOrderSummary> {
        // rxSingle runs the suspend call on subscription and emits its result as success, or any
        // thrown exception as an error.
        return rxSingle {
            orderRepository.getFailedOrder(args.orderHandle, args.changePaymentMethodState)
        }
    }

    /**
     * The payment state may be null and is passed to the repository unchanged.
     */
    class Args(
        val orderHandle: OrderHandle,
        val changePaymentMethodState: ChangePaymentMethodState?
    )
}
