/*
 * Completes the current order once it has reached OrderState.Finished. It reads the order once,
 * confirms the finished ride, then marks the order complete, bridging the Rx chain into a suspend
 * call with await(). An absent or unfinished order makes it return at once. Both the state check
 * and the completion step are observed on the main scheduler.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.order.SetOrderCompleteUseCase
import eu.mirivo.ridehailing.core.domain.model.OrderState
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class CompleteFinishedRideUseCase @Inject constructor(
    private val confirmFinishedRideUseCase: ConfirmFinishedRideUseCase,
    private val orderRepository: OrderRepository,
    private val setOrderCompleteUseCase: SetOrderCompleteUseCase,
    private val rxSchedulers: RxSchedulers,
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        // take(1) turns the ongoing order stream into a single snapshot, so await() resumes after
        // one emission instead of following later order changes.
        orderRepository.orderOrNullFlow().asOptionalObservable()
            .take(1)
            .observeOn(rxSchedulers.main)
            .flatMapCompletable { orderOptional ->
                if (orderOptional.isPresent && orderOptional.get().state == OrderState.Finished) {
                    val order = orderOptional.get()
                    completeFinishedOrder(order.orderHandle)
                } else {
                    Completable.complete()
                }
            }
            .await()
    }

    /**
     * setOrderCompleteUseCase runs only after confirmFinishedRideUseCase emits; an error from
     * confirmation skips it and fails the await in execute.
     */
    private fun completeFinishedOrder(orderHandle: OrderHandle): Completable {
        return confirmFinishedRideUseCase.execute(ConfirmFinishedRideUseCase.Args(orderHandle = orderHandle))
            .observeOn(rxSchedulers.main)
            .flatMapCompletable {
                setOrderCompleteUseCase.execute()
            }
    }
}
