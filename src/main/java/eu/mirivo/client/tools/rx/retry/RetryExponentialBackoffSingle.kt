/*
 * Retry handler for retryWhen on a Single or Completable: an error that errorCondition accepts is
 * retried after initialDelayMillis, each further retry waiting twice as long as the one before,
 * until maxRetryAttempts retries were made; any other error ends the retries with that error. The
 * count starts anew for each subscription.
 */
package eu.mirivo.client.tools.rx.retry

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class RetryExponentialBackoffSingle(
    private val maxRetryAttempts: Int,
    private val errorCondition: (Throwable) -> Boolean = { true },
    private val initialDelayMillis: Long = DEFAULT_INITIAL_DELAY_MILLIS,
    private val scheduler: Scheduler = Schedulers.computation(),
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        var retryAttempt = 0
        return errors.flatMapSingle { error ->
            if (errorCondition(error) && retryAttempt < maxRetryAttempts) {
                // The timer's success re-subscribes the source: 1x, 2x, 4x … the initial delay.
                Single.timer(initialDelayMillis shl retryAttempt++, TimeUnit.MILLISECONDS, scheduler)
            } else {
                Single.error(error)
            }
        }
    }

    private companion object {
        const val DEFAULT_INITIAL_DELAY_MILLIS = 1000L
    }
}
