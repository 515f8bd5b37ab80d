/*
 * Repeatedly polls the order repository and emits each response, mapped to a PollingResult. Each
 * round makes one request, stores that response's delay for the next wait, then maps it. Errors
 * are logged first. A not-found error ends the stream; any other error only ends that round, and
 * polling continues.
 */
package ee.peldevel.client.core.providers.order

import androidx.annotation.VisibleForTesting
import ee.peldevel.client.core.entities.order.PollingResult
import ee.peldevel.client.core.errors.OrderNotFoundException
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.getPollingDelay
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.mapper.PollingResponsesMapper
import eu.mirivo.ridehailing.core.exception.OrderException
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class HttpOrderPoller @Inject constructor(
    private val orderRepository: OrderRepository,
    private val rxSchedulers: RxSchedulers,
    private val mapper: PollingResponsesMapper,
) : OrderPoller() {

    /**
     * Wait in milliseconds before the next poll. It starts at 2000, and each response replaces it
     * with its own delay.
     */
    private var pollingDelay: Long = 2000

    override fun startOrderPolling(): Observable<PollingResult> = rxSingle { orderRepository.requestPolling() }
        .toObservable()
        .doOnError(::logPollerException)
        .onErrorResumeNext { e: Throwable ->
            if (e.isOrderNotFoundException()) {
                // Errors pass through repeatWhen unchanged, so this ends polling for the
                // subscriber.
                Observable.error(OrderNotFoundException())
            } else {
                // Completing empty lets repeatWhen start another round, so a failed request only
                // skips one poll.
                Observable.empty()
            }
        }
        // Next poll fires after the current delay or as soon as a forced poll is requested, whichever comes first
        .repeatWhen { objectObservable ->
            objectObservable.switchMap {
                // pollingDelay is read again on every round, so the delay from the latest response
                // applies. The source that loses is disposed.
                Observable.amb(
                    listOf(
                        Observable.timer(pollingDelay, TimeUnit.MILLISECONDS, rxSchedulers.computation),
                        orderRepository.forcedActiveOrderPollsFlow().asObservable()
                    )
                ).observeOn(rxSchedulers.computation)
            }
        }
        .doOnNext { updatePollingDelay(it) }
        .map(mapper::map)

    @VisibleForTesting
    internal fun updatePollingDelay(result: PollingResponse) {
        pollingDelay = result.getPollingDelay()
    }

    @VisibleForTesting
    internal fun logPollerException(t: Throwable) {
        Loggers.RideHailing.activeOrder.w(OrderException("OrderPoller failed", t))
    }
}
