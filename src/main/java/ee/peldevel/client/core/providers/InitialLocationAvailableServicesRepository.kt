/*
 * Records whether resolving the services available at the initial location has begun, and
 * publishes the resolved result. Callers move it through setResolving, then either setResolved or
 * setFailedToResolve. The volatile flag can be polled from any thread, and the subject pushes only
 * successful results to observers.
 */
package ee.peldevel.client.core.providers

import eu.mirivo.client.appstate.domain.model.ConsumableServiceAvailabilityInfo
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Repository holding information if initial available services are resolved for the application.
 */
class InitialLocationAvailableServicesRepository @Inject constructor() {

    /**
     * @return `true` once resolution of initial available services was started, failed or finished; `false` otherwise.
     */
    @Volatile
    var isResolved: Boolean = false
        private set

    /**
     * A BehaviorSubject replays the latest value to late subscribers. Before the first setResolved
     * call, subscribers receive nothing.
     */
    private val subject = BehaviorSubject.create<ConsumableServiceAvailabilityInfo>()

    /**
     * @return Observable of available services value for the application.
     */
    fun observeAvailableServices(): Observable<ConsumableServiceAvailabilityInfo> = subject

    /**
     * Sets [info] value as resolved one.
     * Propagates [info] to the observers of [observeAvailableServices] flow.
     */
    fun setResolved(info: ServiceAvailabilityInfo) {
        // The flag is set before emitting, so an observer that reads isResolved synchronously
        // inside onNext already sees true.
        isResolved = true
        subject.onNext(ConsumableServiceAvailabilityInfo(info))
    }

    /**
     * Sets that available services computation process is failed.
     */
    fun setFailedToResolve() {
        // Failure changes only the flag and emits nothing. Observers keep the last value, or get
        // none if there never was one.
        isResolved = true
    }

    /**
     * Sets that available services computation process is started.
     */
    fun setResolving() {
        isResolved = true
    }
}
