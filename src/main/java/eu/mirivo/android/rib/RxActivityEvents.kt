package eu.mirivo.android.rib

import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The lifecycle and callback events of the activity hosting RIBs, as Rx streams.
 */
interface RxActivityEvents {

    fun lifecycle(): Observable<ActivityLifecycleEvent>

    fun callbacks(): Observable<ActivityCallbackEvent>

    fun onStartEvents(): Observable<ActivityLifecycleEvent>

    fun onPauseEvents(): Observable<ActivityLifecycleEvent>

    fun onResumeEvents(): Observable<ActivityLifecycleEvent>

    fun onStopEvents(): Observable<ActivityLifecycleEvent>

    /** Completes when the activity's enter animation has ended. */
    fun enterAnimationEndCompletable(): Completable
}
