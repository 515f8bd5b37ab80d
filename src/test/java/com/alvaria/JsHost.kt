package com.alvaria

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.PromiseImpl
import eu.mirivo.service.CrossAppLoginService
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.kotlin.AppContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * The host of the JavaScript side under Robolectric: it starts the launcher Activity the manifest names and calls
 * the native modules by their JS names, as NativeModules.X.y(…) and requireNativeModule("X").y(…) do.
 */
class JsHost private constructor(val activityController: ActivityController<out Activity>) {
    val activity: Activity
        get() = activityController.get()

    val reactInstanceManager: ReactInstanceManager =
        (activity.application as ReactApplication).reactNativeHost.reactInstanceManager

    val expo: AppContext =
        (reactInstanceManager.nativeModules.getValue("NativeUnimoduleProxy") as NativeModulesProxy).kotlinInteropModuleRegistry

    /** NativeModules.<module>.<method>(args…), awaited; a promise that [settles] later on is awaited for 300 rounds at most. */
    fun native(module: String, method: String, vararg args: Any?, settles: Boolean = true): PromiseImpl =
        reactInstanceManager.callNativeMethod(module, method, *args).also { promise ->
            val settled = { promise.await(10, TimeUnit.MILLISECONDS) }
            if (settles) settle("NativeModules.$module.$method to settle", settled) else settle(settled)
        }

    /** requireNativeModule("<module>").<function>(args…), awaited. */
    fun expo(module: String, function: String, vararg args: Any?): expo.modules.kotlin.PromiseImpl =
        expo.callFunction(module, function, *args).also { promise -> settle("$module.$function to settle") { promise.await(10, TimeUnit.MILLISECONDS) } }

    /** ref.current.<function>(args…) on [view], a view the Expo module renders, awaited. */
    fun expo(module: String, view: View, function: String, vararg args: Any?): expo.modules.kotlin.PromiseImpl =
        expo.callViewFunction(module, view, function, *args).also { promise -> settle("ref.current.$function on $module's view to settle") { promise.isSettled } }

    /** Runs the main looper 300 times, or until [isSettled] holds (the modules post to it, and their tasks answer on it). */
    fun settle(isSettled: () -> Boolean = { false }) {
        runLooper(isSettled) { round -> round < 300 }
    }

    /** Runs the main looper until [condition] holds; fails, naming [what] it waited for, after 30 s of real time. */
    fun settle(what: String, condition: () -> Boolean) {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        if (!runLooper(condition) { System.nanoTime() < deadline }) throw AssertionError("Waited 30 s for $what")
    }

    /** Idles the main looper while [goOn] allows another round; true, after one more idle, once [isSettled] holds. */
    private fun runLooper(isSettled: () -> Boolean, goOn: (round: Int) -> Boolean): Boolean {
        var round = 0
        while (goOn(round++)) {
            shadowOf(Looper.getMainLooper()).idle()
            if (isSettled()) {
                shadowOf(Looper.getMainLooper()).idle()
                return true
            }
        }
        return false
    }

    companion object {
        /** Starts the app as the launcher does, with the sibling app's CrossAppLoginService installed. */
        fun start(): JsHost {
            val context = RuntimeEnvironment.getApplication()
            shadowOf(context).setComponentNameAndServiceForBindService(
                ComponentName("ee.peldevel.client", "eu.mirivo.service.CrossAppLoginService"),
                Robolectric.setupService(CrossAppLoginService::class.java).onBind(null)
            )
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launchIntent.component!!.className) as Class<Activity>
            return JsHost(Robolectric.buildActivity(launcher, launchIntent).setup()).apply { settle() }
        }
    }
}
