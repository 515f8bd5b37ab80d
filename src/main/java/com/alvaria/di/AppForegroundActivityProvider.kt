/*
 * Tracks which of the app's activities are alive, started and resumed by counting the lifecycle
 * callbacks it receives. Created and destroyed move the main-activity count, started and stopped
 * move the started count, and resumed and paused set or clear the current activity. The two flows
 * let callers watch the last two as they change. The counts only match reality if this object is
 * registered with the Application before any activity is created.
 */
package com.alvaria.di

import android.app.Activity
import eu.mirivo.client.commondeps.providers.AppForegroundStateProvider
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.helper.lifecycle.ActivityLifecycleCallbacksAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Follows the app's activities through the Application's lifecycle callbacks: the current activity is the resumed
 * one, the app is in the foreground while one of its activities is started, and the main activity is [mainActivityClass].
 */
class AppForegroundActivityProvider(
    private val mainActivityClass: Class<out Activity>,
) : ActivityLifecycleCallbacksAdapter(), ForegroundActivityProvider, AppForegroundStateProvider {

    /**
     * Null between a pause and the next resume. As a StateFlow, collectors get the latest value at
     * once and no repeat of an equal one.
     */
    private val resumedActivity = MutableStateFlow<Activity?>(null)
    /**
     * Kept as a flow so observeAppInForegroundStateFlow can map it. It moves by exactly one per
     * started or stopped callback.
     */
    private val startedActivities = MutableStateFlow(0)
    /**
     * A plain count with no flow, read only through doesMainActivityExist.
     */
    private var mainActivities = 0

    override val currentActivity: Activity?
        get() = resumedActivity.value

    override fun doesMainActivityExist(): Boolean = mainActivities > 0

    override fun isAppInForeground(): Boolean = startedActivities.value > 0

    override fun isInForeground(): Boolean = isAppInForeground()

    override fun isMainActivityInForeground(): Boolean = mainActivityClass.isInstance(resumedActivity.value)

    override fun observeCurrentActivityFlow(): Flow<Activity?> = resumedActivity

    /**
     * Going from activity A to B starts B before A stops, so the count runs 1, 2, 1. That maps to
     * true, true, true, and distinctUntilChanged emits only the first true.
     */
    override fun observeAppInForegroundStateFlow(): Flow<Boolean> = startedActivities.map { it > 0 }.distinctUntilChanged()

    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {
        if (mainActivityClass.isInstance(activity)) mainActivities++
    }

    override fun onActivityStarted(activity: Activity) {
        // Assigning a new value to the StateFlow is what makes collectors of the foreground flow
        // see each count.
        startedActivities.value++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Clears the current activity only if the paused one is still the one stored. If another
        // activity was stored in the meantime, it stays current.
        resumedActivity.compareAndSet(activity, null)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities.value--
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (mainActivityClass.isInstance(activity)) mainActivities--
    }
}
