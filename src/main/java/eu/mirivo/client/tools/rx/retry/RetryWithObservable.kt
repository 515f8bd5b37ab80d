/*
 * Acts as an RxJava retryWhen handler. Each error from the upstream error stream becomes either
 * the delay observable, whose emission triggers a resubscription, or an error again, which ends
 * retrying. The retry counter is kept in the instance, so it adds up across every stream passed to
 * apply.
 */
package eu.mirivo.client.tools.rx.retry

import eu.mirivo.logger.StaticLogger
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @param maxRetries Maximum number of retries before the error is passed on. Use [RetryWithObservable.INFINITE] to retry indefinitely.
 * @param observable Observable that will be used to determine the delay between retries. Default value is [Observable.timer] with 1 second delay.
 */
@Deprecated("Use flow's retryWhen instead")
class RetryWithObservable @JvmOverloads constructor(
    private val maxRetries: Int,
    private val observable: Observable<*> = DEFAULT_OBSERVABLE,
    private val predicate: (Throwable) -> Boolean = { true },
) : Function<Observable<out Throwable>, Observable<*>> {

    companion object {

        private const val DEFAULT_DELAY_MS = 1_000L

        /**
         * Every instance that uses the default shares this observable, and each resubscription to
         * the timer starts a new one-second delay on the computation scheduler.
         */
        private val DEFAULT_OBSERVABLE: Observable<*> =
            Observable.timer(DEFAULT_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation())

        /**
         * Infinite retry until no exception is thrown
         */
        const val INFINITE = -1
    }

    // The counter is incremented after the comparison. With maxRetries 2, the first two counted
    // errors retry (0<2, 1<2) and the third fails (2<2 is false).
    private var retryCount: Int = 0

    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        // The predicate runs first, so a rejected error fails at once without using up a retry.
        // INFINITE (-1) never passes the count check, so it is matched by its own condition.
        return attempts
            .flatMap { throwable ->
                if (predicate(throwable) && (retryCount++ < maxRetries || maxRetries == INFINITE)) {
                    StaticLogger.e(throwable, "Retrying observable")
                    observable
                } else {
                    Observable.error(throwable)
                }
            }
    }
}
