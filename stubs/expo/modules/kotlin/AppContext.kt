// Stand-in for expo-modules-core's expo.modules.kotlin.AppContext (expo-modules-core is not served): it creates the
// linked modules, gives them the React context, the current Activity, the modules queue and the constants, hands
// them activity results, and carries the calls the JS side makes to a module function or a view's function by their
// JS names.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.core.interfaces.ActivityProvider
import expo.modules.interfaces.constants.ConstantsInterface
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.MissingActivity
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.modules.FunctionDefinition
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.modules.OnActivityResultPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class AppContext(modulesProvider: ModulesProvider, private val reactApplicationContext: ReactApplicationContext) {
    val reactContext: Context?
        get() = reactApplicationContext

    val activityProvider: ActivityProvider? = object : ActivityProvider {
        override val currentActivity: Activity?
            get() = reactApplicationContext.currentActivity
    }

    val currentActivity: Activity?
        get() = activityProvider?.currentActivity

    val throwingActivity: Activity
        get() = currentActivity ?: throw MissingActivity()

    val modulesQueue = CoroutineScope(
        SupervisorJob() + Executors.newSingleThreadExecutor { Thread(it, "expo.modules.AsyncFunctionQueue").apply { isDaemon = true } }
            .asCoroutineDispatcher()
    )

    /** As expo-constants gives them: "manifest" is the app config the app ships (the empty object when it has none). */
    val constants: ConstantsInterface? = object : ConstantsInterface {
        override val constants: Map<String, Any?>
            get() = mapOf("manifest" to (runCatching { reactApplicationContext.assets.open("app.config").reader().readText() }.getOrNull() ?: "{}"))
    }

    /** Events the modules' views sent to JS: "GooglePayButtonView.onButtonClick {}". */
    val jsEvents: MutableList<String> = CopyOnWriteArrayList()

    val modules: Map<String, Pair<Module, ModuleDefinitionData>> = modulesProvider.getModulesList().map { moduleClass ->
        val module = moduleClass.getDeclaredConstructor().newInstance()
        module.appContext = this
        module to module.definition()
    }.associateBy { it.second.name }

    init {
        reactApplicationContext.addActivityEventListener(object : BaseActivityEventListener() {
            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
                val payload = OnActivityResultPayload(requestCode, resultCode, data)
                modules.values.forEach { (_, definition) -> definition.activityResultListeners.forEach { it(activity, payload) } }
            }
        })
    }

    /**
     * requireNativeModule("<module>").<function>(args…) on the JS side: the returned promise settles as the JS call
     * would end (a Function's return value, an AsyncFunction's promise, or the error it throws).
     */
    fun callFunction(moduleName: String, functionName: String, vararg args: Any?): PromiseImpl {
        val definition = modules[moduleName]?.second ?: throw IllegalArgumentException("Cannot find native module '$moduleName'")
        val function = definition.functions[functionName] ?: throw IllegalArgumentException("$moduleName.$functionName is not a function")
        val promise = PromiseImpl()
        modulesQueue.launch { call(function, args.toList(), promise) }
        return promise
    }

    /**
     * ref.current.<function>(args…) on a view a module renders: the view's function gets [view] first and runs on the
     * main thread, as Expo runs view functions.
     */
    fun callViewFunction(moduleName: String, view: View, functionName: String, vararg args: Any?): PromiseImpl {
        val definition = modules[moduleName]?.second?.views?.firstOrNull { it.viewClass.isInstance(view) }
            ?: throw IllegalArgumentException("$moduleName defines no ${view.javaClass.simpleName}")
        val function = definition.functions[functionName] ?: throw IllegalArgumentException("$functionName is not a function of the view")
        val promise = PromiseImpl()
        Handler(Looper.getMainLooper()).post { call(function, listOf(view) + args, promise) }
        return promise
    }

    private fun call(function: FunctionDefinition, args: List<Any?>, promise: PromiseImpl) {
        try {
            function.call(args, promise)
        } catch (e: CodedException) {
            promise.reject(e)
        } catch (e: Exception) {
            promise.reject(UnexpectedException(e))
        }
    }

    /** A view a module defines, created as the JS side renders it. */
    fun createView(moduleName: String, context: Context): View {
        val viewClass = modules[moduleName]?.second?.views?.firstOrNull()?.viewClass
            ?: throw IllegalArgumentException("$moduleName defines no view")
        return viewClass.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, this)
    }
}
