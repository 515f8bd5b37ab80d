/*
 * Builds the production RxSchedulers for injection: the Android main thread, the shared io,
 * computation and single schedulers, a separate SingleScheduler with its own thread, and a fixed
 * pool for relay emissions.
 */
package eu.mirivo.client.rx.schedulers

import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.NamedThreadFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.SingleScheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject

@Deprecated("Deprecated in favour of coroutines. Please migrate your code to the new approach.")
class ProductionSchedulers @Inject constructor() : RxSchedulers(
    AndroidSchedulers.mainThread(),
    Schedulers.io(),
    Schedulers.computation(),
    Schedulers.single(),
    SingleScheduler(),
    Schedulers.from(Executors.newFixedThreadPool(RELAY_EMISSION_THREAD_COUNT, NamedThreadFactory(EMISSION_THREAD_NAME)))
){

    companion object {
        /**
         * Size of the fixed pool behind the relay emission scheduler; each ProductionSchedulers
         * instance creates its own pool of this size.
         */
        private const val RELAY_EMISSION_THREAD_COUNT: Int = 12
        /**
         * Passed to NamedThreadFactory to name that pool's threads.
         */
        private const val EMISSION_THREAD_NAME: String = "relay-emission"
    }

}
