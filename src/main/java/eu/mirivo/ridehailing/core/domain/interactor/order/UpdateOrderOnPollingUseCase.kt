/*
 * Refreshes the active order from a polling request or, when no order is known, signals that the
 * initial fetch has finished. With an order, the suspending polling call is bridged into Rx
 * through rxSingle, its response mapped and merged with the cached order, and the merged order
 * stored in the repository as active order info.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.mapper.PollingMapper
import eu.mirivo.ridehailing.core.domain.mapper.PollingResponsesMapper
import eu.mirivo.ridehailing.core.domain.model.Order
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class UpdateOrderOnPollingUseCase @Inject constructor(
    private val pollingMapper: PollingMapper,
    private val orderRepository: OrderRepository,
    private val mapper: PollingResponsesMapper,
) : CompletableUseCaseWithArgs<UpdateOrderOnPollingUseCase.Args> {

    class Args(val order: Order?)

    override fun execute(args: Args): Completable {
        return if (args.order != null) {
            rxSingle { orderRepository.requestPolling() }
                .map {
                    val pollingResult = mapper.map(it)
                    pollingMapper.mapCachedOrder(args.order, pollingResult)
                }
                .flatMapCompletable { order ->
                    Completable.fromAction { orderRepository.updateActiveOrderInfo(order) }
                }
        } else {
            // A null order makes no polling request at all; only the initial-fetch signal is sent.
            Completable.fromAction { orderRepository.onInitialFetchCompleted() }
        }
    }
}
