/*
 * Puts a separate TestScheduler in each of the six RxSchedulers slots so that tests drive virtual
 * time by hand; triggerAll and advanceTimeBy apply one action to all six in turn.
 */
package eu.mirivo.client.rx.schedulers

import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Deprecated("Deprecated in favour of coroutines. Please migrate your code to the new approach.")
class TestRxSchedulers @Inject constructor() : RxSchedulers(
    TestScheduler(),
    TestScheduler(),
    TestScheduler(),
    TestScheduler(),
    TestScheduler(),
    TestScheduler()
) {

    /**
     * Call this in test to trigger all scheduled tasks in test method.
     */
    fun triggerAll() {
        doForAll(TestScheduler::triggerActions)
    }

    fun advanceTimeBy(time: Long, unit: TimeUnit) {
        // Moves every clock forward by the same amount and runs the tasks that fall due.
        doForAll { testScheduler -> testScheduler.advanceTimeBy(time, unit) }
    }

    private fun doForAll(action: (TestScheduler) -> Unit) {
        // A slot that is not a TestScheduler makes requireNotNull throw IllegalArgumentException;
        // the list order decides which scheduler runs its tasks first.
        return listOf(io, computation, main, single, computationSingle, relayEmissionScheduler)
            .map { requireNotNull(it as? TestScheduler) }
            .forEach(action)
    }
}
