package eu.mirivo.android.rib

import eu.mirivo.android.rib.lifecycle.ActivityCallbackEvent
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import kotlinx.coroutines.flow.Flow

/**
 * The lifecycle and callback events of the activity hosting RIBs, as coroutine flows.
 */
interface CoActivityEvents {

    fun lifecycleFlow(): Flow<ActivityLifecycleEvent>

    fun callbacksFlow(): Flow<ActivityCallbackEvent>

    fun onStartEventsFlow(): Flow<ActivityLifecycleEvent>

    fun onPauseEventsFlow(): Flow<ActivityLifecycleEvent>

    fun onResumeEventsFlow(): Flow<ActivityLifecycleEvent>

    fun onStopEventsFlow(): Flow<ActivityLifecycleEvent>

    /** Suspends until the activity's enter animation has ended. */
    suspend fun awaitEnterAnimationEnd()
}
