/*
 * Turns RxActivityEvents lifecycle callbacks into true/false state streams. The started/stopped
 * stream then gates an Observable or Flowable so that the source is subscribed only between
 * onStart and onStop, by switching between the source and an empty stream.
 */
package eu.mirivo.android.rib.extensions

import eu.mirivo.android.rib.RxActivityEvents
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Observes activity started/stopped events
 */
@Deprecated(
    message = "Use CoActivityEvents instead",
    replaceWith = ReplaceWith("CoActivityEvents.isStartedEventsFlow()")
)
public fun RxActivityEvents.observeIsStartedEvents(): Observable<Boolean> =
    Observable
        .merge(
            onStartEvents().map { true },
            onStopEvents().map { false }
        )

/**
 * Observes activity resumed/paused events
 */
@Deprecated(
    message = "Use CoActivityEvents instead",
    replaceWith = ReplaceWith("CoActivityEvents.isResumedEventsFlow()")
)
public fun RxActivityEvents.observeIsResumedEvents(): Observable<Boolean> =
    Observable
        .merge(
            onResumeEvents().map { true },
            onPauseEvents().map { false }
        )

/**
 * Pauses an observable upon activities's onStop event and resumes it upon its onStart event.
 */
@Deprecated(
    message = "Use CoActivityEvents instead",
    replaceWith = ReplaceWith("CoActivityEvents.doOnStartEvents()")
)
/**
 * Each true subscribes to the source again and each false disposes it, so nothing is emitted
 * before the first onStart event.
 */
public fun <T> RxActivityEvents.doOnStartEvents(observable: Observable<T>): Observable<T> =
    observeIsStartedEvents()
        .switchMap { if (it) observable else Observable.empty() }

@Deprecated(
    message = "Use CoActivityEvents instead",
    replaceWith = ReplaceWith("CoActivityEvents.doOnStartEvents()")
)
/**
 * LATEST keeps only the newest start/stop flag when downstream lags, so switchMap acts on the
 * current state.
 */
public fun <T> RxActivityEvents.doOnStartEvents(flowable: Flowable<T>): Flowable<T> =
    observeIsStartedEvents()
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap { if (it) flowable else Flowable.empty() }
