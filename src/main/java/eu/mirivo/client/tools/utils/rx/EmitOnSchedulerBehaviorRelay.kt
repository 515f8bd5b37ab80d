/*
 * Wraps a BehaviorRelay whose observers receive values on a given scheduler.
 */
package eu.mirivo.client.tools.utils.rx

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler

@Deprecated("Not needed anymore. Flows can be used instead.")
class EmitOnSchedulerBehaviorRelay<T : Any>(private val scheduler: Scheduler, defaultValue: T? = null) {

    /**
     * With a null default the relay starts empty, and getValue returns null until the first
     * accept.
     */
    private val relay: BehaviorRelay<T> = if (defaultValue == null) BehaviorRelay.create() else BehaviorRelay.createDefault(defaultValue)

    @Synchronized
    fun getValue(): T? = relay.value

    @Synchronized
    fun accept(value: T) {
        relay.accept(value)
    }

    @Synchronized
    fun observe(): Observable<T> = relay.observeOn(scheduler)
}
