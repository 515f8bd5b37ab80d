/*
 * Checks RetryExponentialBackoffSingle on a TestScheduler: errors the predicate accepts are
 * retried after 100 ms and then 200 ms, and an error it rejects ends the Single with that error.
 */
package eu.mirivo.client.tools.rx.retry

import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryExponentialBackoffSingleTest {

    @Test
    fun acceptedErrorsAreRetriedWithDoublingDelaysAndOthersEndTheRetries() {
        val scheduler = TestScheduler()
        val errors = ArrayDeque(listOf<Throwable>(IOException("1"), IOException("2"), IllegalStateException("3")))
        var subscriptions = 0
        val source = Single.fromCallable { subscriptions++; throw errors.removeFirst() }
        val observer = source
            .retryWhen(RetryExponentialBackoffSingle(3, { it is IOException }, 100, scheduler))
            .test()

        // Trace: the first attempt runs at 0 ms, the second at 100 ms and the third at 300 ms (100
        // + 200). Stopping one millisecond short of each point shows that nothing resubscribes
        // early.
        scheduler.advanceTimeBy(99, TimeUnit.MILLISECONDS)
        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(1 + 199, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(3, subscriptions)
        observer.assertError(IllegalStateException::class.java)
    }
}
