/*
 * Application.ActivityLifecycleCallbacks with empty bodies, so a listener overrides only the
 * events it needs.
 */
package eu.mirivo.client.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every override does nothing and returns Unit, so a subclass that overrides a callback loses
 * nothing by skipping the super call.
 */
open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null when the activity is created fresh rather than restored, so an
     * override must handle null.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
