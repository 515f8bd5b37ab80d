/*
 * The set of Rx schedulers that classes get injected instead of calling Schedulers directly, so
 * that tests can swap all of them at once (TestRxSchedulers) and production builds them once
 * (ProductionSchedulers).
 */
package eu.mirivo.client.tools.rx

import io.reactivex.Scheduler

@Deprecated("Deprecated in favour of coroutines. Please migrate your code to the new approach.")
abstract class RxSchedulers(
    val main: Scheduler,
    val io: Scheduler,
    val computation: Scheduler,
    val single: Scheduler,
    /**
     * A single thread of its own, apart from [single], for ordered computations.
     */
    val computationSingle: Scheduler,
    /**
     * The pool on which relays emit their values.
     */
    val relayEmissionScheduler: Scheduler,
)
