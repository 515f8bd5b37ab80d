/*
 * Collects an activity's lifecycle and callback events and publishes them again as RxJava
 * observables, coroutine Flows and an AutoDispose scope. The owner pushes events in through
 * dispatchLifecycleEvent and dispatchCallbackEvent. Lifecycle events are kept in a behavior relay,
 * so new subscribers get the latest one replayed and peekLifecycle can read it at once, while
 * callback events are not replayed. The START, PAUSE and STOP streams check the current state when
 * subscribed and may put a made-up event first, and the Flow methods wrap the Rx streams.
 */
package eu.mirivo.android.rib

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import eu.mirivo.logger.StaticLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class RibLifecycleHost : LifecycleScopeProvider<ActivityLifecycleEvent>, RxActivityEvents, CoActivityEvents {

    /**
     * The unserialized relay is kept so peekLifecycle can read its current value, while writes go
     * through the serialized wrapper so concurrent dispatch calls are delivered one at a time.
     */
    private val lifecycleBehaviorRelay = BehaviorRelay.create<ActivityLifecycleEvent>()
    private val lifecycleRelay = lifecycleBehaviorRelay.toSerialized()
    /**
     * A subscriber sees only callback events accepted after it subscribes.
     */
    private val callbacksRelay = PublishRelay.create<ActivityCallbackEvent>().toSerialized()
    private val enterAnimationCompletable = CompletableSubject.create()

    override fun lifecycle(): Observable<ActivityLifecycleEvent> = lifecycleRelay.hide()

    override fun callbacks(): Observable<ActivityCallbackEvent> = callbacksRelay.hide()

    /**
     * Deferred so the latest event is read at subscription time, not when the observable is built;
     * if the latest event is START, the relay replays it and the filter lets it through.
     */
    override fun onStartEvents(): Observable<ActivityLifecycleEvent> = Observable.defer {
        val onStart = lifecycle().filter { event -> event.type == ActivityLifecycleEvent.Type.START }

        // We need to pass the current START state if we've missed it
        peekLifecycle()?.type?.takeIf { type ->
            type == ActivityLifecycleEvent.Type.RESUME || type == ActivityLifecycleEvent.Type.PAUSE
        }?.let {
            // With RESUME or PAUSE as the latest event, START has already passed, so a made-up
            // START is emitted first. After CREATE or STOP, or before any event, only later STARTs
            // arrive.
            onStart.startWith(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.START))
        } ?: run {
            onStart
        }
    }

    override fun onPauseEvents(): Observable<ActivityLifecycleEvent> = Observable.defer {
        val onPause = lifecycle().filter { event -> event.type == ActivityLifecycleEvent.Type.PAUSE }

        // We need to pass the current PAUSE state if we've missed it
        peekLifecycle()?.type?.let { type ->
            if (type == ActivityLifecycleEvent.Type.DESTROY || type == ActivityLifecycleEvent.Type.STOP) {
                // With STOP or DESTROY as the latest event, PAUSE has already passed, so a made-up
                // PAUSE goes first, and a subscription after DESTROY is also reported through
                // throwInDebug.
                if(type == ActivityLifecycleEvent.Type.DESTROY) {
                    StaticLogger.throwInDebug("subscribing to onPauseEvents of a destroyed lifecycle host")
                }
                onPause.startWith(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.PAUSE))
            } else {
                onPause
            }
        } ?: run {
            onPause
        }
    }

    /**
     * No deferral is needed because a current RESUME is replayed by the behavior relay and passes
     * the filter.
     */
    override fun onResumeEvents(): Observable<ActivityLifecycleEvent> = lifecycle()
        .filter { event -> event.type == ActivityLifecycleEvent.Type.RESUME }

    override fun onStopEvents(): Observable<ActivityLifecycleEvent> = Observable.defer {
        val onStop = lifecycle().filter { event -> event.type == ActivityLifecycleEvent.Type.STOP }

        // We need to pass the current STOP state if we've missed it
        peekLifecycle()?.type?.let { type ->
            if (type == ActivityLifecycleEvent.Type.DESTROY) {
                StaticLogger.throwInDebug("subscribing to onStopEvents of a destroyed lifecycle host")
                // A made-up STOP goes first only after DESTROY, because a latest STOP is already
                // replayed by the relay.
                onStop.startWith(ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.STOP))
            } else {
                onStop
            }
        } ?: run {
            onStop
        }
    }

    override fun enterAnimationEndCompletable(): Completable = enterAnimationCompletable

    override fun correspondingEvents(): CorrespondingEventsFunction<ActivityLifecycleEvent> = LIFECYCLE

    /**
     * Returns null until the first lifecycle event is dispatched, and the on*Events streams then
     * add no made-up event.
     */
    override fun peekLifecycle(): ActivityLifecycleEvent? = lifecycleBehaviorRelay.value

    override fun lifecycleFlow(): Flow<ActivityLifecycleEvent> = lifecycle().asFlow()

    override fun callbacksFlow(): Flow<ActivityCallbackEvent> = callbacks().asFlow()

    override fun onStartEventsFlow(): Flow<ActivityLifecycleEvent> = onStartEvents().asFlow()

    override fun onPauseEventsFlow(): Flow<ActivityLifecycleEvent> = onPauseEvents().asFlow()

    override fun onResumeEventsFlow(): Flow<ActivityLifecycleEvent> = onResumeEvents().asFlow()

    override fun onStopEventsFlow(): Flow<ActivityLifecycleEvent> = onStopEvents().asFlow()

    /**
     * Suspends until the enter-animation completable completes, or throws its error.
     */
    override suspend fun awaitEnterAnimationEnd() {
        enterAnimationCompletable.await()
    }

    fun dispatchLifecycleEvent(event: ActivityLifecycleEvent) {
        lifecycleRelay.accept(event)
    }

    fun dispatchCallbackEvent(event: ActivityCallbackEvent) {
        callbacksRelay.accept(event)
    }

    fun dispatchEnterAnimationEnd() {
        enterAnimationCompletable.onComplete()
    }

    companion object {
        /**
         * Maps the latest lifecycle event to the event that ends a scope bound at that point. For
         * example, binding after RESUME disposes on PAUSE, and binding after PAUSE or START
         * disposes on STOP. Binding after DESTROY throws LifecycleEndedException, and a null event
         * throws UnsupportedOperationException.
         */
        val LIFECYCLE: CorrespondingEventsFunction<ActivityLifecycleEvent> = CorrespondingEventsFunction { event ->
            when (event?.type) {
                ActivityLifecycleEvent.Type.CREATE -> ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.DESTROY)
                ActivityLifecycleEvent.Type.RESUME -> ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.PAUSE)
                ActivityLifecycleEvent.Type.START -> ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.STOP)
                ActivityLifecycleEvent.Type.PAUSE -> ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.STOP)
                ActivityLifecycleEvent.Type.STOP -> ActivityLifecycleEvent.create(ActivityLifecycleEvent.Type.DESTROY)
                ActivityLifecycleEvent.Type.DESTROY -> throw LifecycleEndedException("Cannot bind to Activity lifecycle when outside of it.")
                null -> throw UnsupportedOperationException("Binding to " + event + " not yet implemented")
            }
        }
    }
}
