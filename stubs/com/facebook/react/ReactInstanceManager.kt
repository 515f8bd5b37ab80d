// Stand-in for React Native's com.facebook.react.ReactInstanceManager (react-android is not served): it creates
// the native modules and view managers of every package, follows the host Activity, and carries the calls the JS
// side makes into a module method by their JS names, on the native-modules thread as React Native does.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ViewManager
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executors

class ReactInstanceManager(application: Application, packages: List<ReactPackage>) {
    val currentReactContext = ReactApplicationContext(application)
    val nativeModules: Map<String, NativeModule>
    val viewManagers: Map<String, ViewManager<*, *>>
    private val nativeModulesThread = Executors.newSingleThreadExecutor { Thread(it, "mqt_native_modules").apply { isDaemon = true } }

    init {
        nativeModules = packages.flatMap { it.createNativeModules(currentReactContext) }.associateBy { it.getName() }
        viewManagers = packages.flatMap { it.createViewManagers(currentReactContext) }.associateBy { it.getName() }
        currentReactContext.setNativeModules(nativeModules)
    }

    fun onHostResume(activity: Activity?) = currentReactContext.onHostResume(activity)

    /** The current Activity stays until it is destroyed, as in React Native; no module here listens for the pause. */
    fun onHostPause(activity: Activity?) = Unit

    fun onHostDestroy(activity: Activity?) {
        if (activity === currentReactContext.currentActivity) currentReactContext.onHostDestroy()
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        currentReactContext.onActivityResult(activity, requestCode, resultCode, data)

    /** NativeModules.<module>.getConstants() on the JS side. */
    fun getConstants(moduleName: String): Map<String, Any>? = (module(moduleName) as? BaseJavaModule)?.getConstants()

    /**
     * NativeModules.<module>.<method>(args…) on the JS side: the returned promise settles as the JS promise would
     * (a method without a Promise parameter resolves with undefined once it has run).
     */
    fun callNativeMethod(moduleName: String, methodName: String, vararg args: Any?): PromiseImpl {
        val module = module(moduleName)
        val method = module.javaClass.methods.firstOrNull { it.name == methodName && it.isAnnotationPresent(ReactMethod::class.java) }
            ?: throw IllegalArgumentException("$moduleName.$methodName is not a function")
        val promise = PromiseImpl()
        nativeModulesThread.execute {
            val types = method.parameterTypes
            val takesPromise = types.lastOrNull() == Promise::class.java
            val jsArgumentCount = if (takesPromise) types.size - 1 else types.size
            if (args.size != jsArgumentCount) {
                promise.reject(
                    "NativeArgumentsParseException",
                    "$moduleName.$methodName got ${args.size} arguments, expected $jsArgumentCount"
                )
                return@execute
            }
            val values = args.map { com.facebook.react.bridge.toBridgeValue(it) }.mapIndexed { index, value ->
                if (types[index] == Int::class.javaPrimitiveType || types[index] == Int::class.javaObjectType) (value as Number?)?.toInt() else value
            } + if (takesPromise) listOf(promise) else emptyList()
            try {
                method.invoke(module, *values.toTypedArray())
                if (!takesPromise) promise.resolve(null)
            } catch (e: InvocationTargetException) {
                promise.reject(e.targetException)
            } catch (e: IllegalArgumentException) {
                promise.reject("NativeArgumentsParseException", "$moduleName.$methodName: ${e.message}")
            }
        }
        return promise
    }

    private fun module(moduleName: String): NativeModule =
        nativeModules[moduleName] ?: throw IllegalArgumentException("NativeModules.$moduleName is undefined")
}
