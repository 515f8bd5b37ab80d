// Stand-in for React Native's com.facebook.react.bridge.ReactContext (react-android is not served): the context the
// modules get, with the current Activity, the activity-result listeners, the JS modules and the native modules.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

open class ReactContext(base: Context) : ContextWrapper(base) {
    private var currentActivityReference: WeakReference<Activity>? = null
    private val activityEventListeners = CopyOnWriteArrayList<ActivityEventListener>()
    private var nativeModules: Map<String, NativeModule> = emptyMap()

    /** Every call a native module made into a JS module: "RCTDeviceEventEmitter.emit [name, data]". */
    val jsModuleCalls: MutableList<String> = CopyOnWriteArrayList()

    fun setNativeModules(modules: Map<String, NativeModule>) {
        nativeModules = modules
    }

    val currentActivity: Activity?
        get() = currentActivityReference?.get()

    fun onHostResume(activity: Activity?) {
        currentActivityReference = activity?.let { WeakReference(it) }
    }

    fun onHostDestroy() {
        currentActivityReference = null
    }

    fun addActivityEventListener(listener: ActivityEventListener) {
        activityEventListeners.add(listener)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        activityEventListeners.forEach { it.onActivityResult(activity, requestCode, resultCode, data) }
    }

    /** A JS module: its calls are recorded, as the JS side would receive them. */
    fun <T : Any> getJSModule(jsInterface: Class<T>): T {
        return jsInterface.cast(Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
            jsModuleCalls.add("${jsInterface.simpleName}.${method.name} ${args?.toList() ?: emptyList<Any?>()}")
            null
        })
    }

    fun <T : NativeModule> getNativeModule(moduleInterface: Class<T>): T? {
        return nativeModules.values.firstOrNull { moduleInterface.isInstance(it) }?.let { moduleInterface.cast(it) }
    }
}
