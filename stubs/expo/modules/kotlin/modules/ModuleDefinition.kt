// Stand-in for expo-modules-core's module definition DSL (expo-modules-core is not served): ModuleDefinition { … }
// records the Name, Function, AsyncFunction, Events, View, Prop and OnActivityResult entries of a module, so that
// AppContext can call its functions by their JS names.
package expo.modules.kotlin.modules

import android.app.Activity
import android.content.Intent
import android.view.View
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.InvalidArgsNumberException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

data class OnActivityResultPayload(val requestCode: Int, val resultCode: Int, val data: Intent?)

/** One JS-callable function: its JS argument types, whether its last parameter is the promise, and its body. */
class FunctionDefinition(
    val name: String,
    private val argumentTypes: List<KType>,
    private val takesPromise: Boolean,
    private val body: (List<Any?>, Promise) -> Any?,
) {
    fun call(args: List<Any?>, promise: Promise) {
        val required = argumentTypes.size - argumentTypes.takeLastWhile { it.isMarkedNullable }.size
        if (args.size < required || args.size > argumentTypes.size) {
            throw InvalidArgsNumberException(args.size, argumentTypes.size)
        }
        val result = body(argumentTypes.indices.map { convert(args.getOrNull(it), argumentTypes[it]) }, promise)
        // Each result, from Function as from AsyncFunction, settles the promise here; in Expo a
        // Function hands its value back to JS synchronously, with no promise.
        if (!takesPromise) promise.resolve(result.takeUnless { it == Unit })
    }

    /** JS numbers arrive as Double, as over the bridge. */
    private fun convert(value: Any?, type: KType): Any? = when {
        // Only numbers are converted in this stub, and other values reach the body as JS sent
        // them; Expo also converts maps, arrays and strings to the declared record, list or enum
        // types.
        value !is Number -> value
        type.classifier == Int::class -> value.toInt()
        type.classifier == Float::class -> value.toFloat()
        type.classifier == Long::class -> value.toLong()
        else -> value.toDouble()
    }
}

class ViewDefinition(val viewClass: KClass<out View>, val functions: Map<String, FunctionDefinition>, val events: List<String>, val props: Map<String, (View, Any?) -> Unit>)

class ModuleDefinitionData(
    val name: String,
    val functions: Map<String, FunctionDefinition>,
    val events: List<String>,
    val views: List<ViewDefinition>,
    val activityResultListeners: List<(Activity, OnActivityResultPayload) -> Unit>,
)

open class ObjectDefinitionBuilder {
    val functions = LinkedHashMap<String, FunctionDefinition>()
    val events = ArrayList<String>()

    fun Events(vararg names: String) {
        events += names
    }

    @PublishedApi
    internal inline fun <reified P> isPromise() = P::class == Promise::class

    @JvmName("FunctionWithoutArgs")
    inline fun Function(name: String, crossinline body: () -> Any?) {
        functions[name] = FunctionDefinition(name, emptyList(), false) { _, _ -> body() }
    }

    inline fun <reified R> Function(name: String, crossinline body: () -> R) {
        functions[name] = FunctionDefinition(name, emptyList(), false) { _, _ -> body() }
    }

    /**
     * In this stub a Function takes at most one argument and an AsyncFunction at most three; Expo
     * defines overloads for more arguments.
     */
    inline fun <reified R, reified P0> Function(name: String, crossinline body: (P0) -> R) {
        functions[name] = FunctionDefinition(name, listOf(typeOf<P0>()), false) { args, _ -> body(args[0] as P0) }
    }

    @JvmName("AsyncFunctionWithoutArgs")
    inline fun AsyncFunction(name: String, crossinline body: () -> Any?) {
        functions[name] = FunctionDefinition(name, emptyList(), false) { _, _ -> body() }
    }

    inline fun <reified R> AsyncFunction(name: String, crossinline body: () -> R) {
        functions[name] = FunctionDefinition(name, emptyList(), false) { _, _ -> body() }
    }

    inline fun <reified R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) {
        functions[name] = if (isPromise<P0>()) {
            FunctionDefinition(name, emptyList(), true) { _, promise -> body(promise as P0) }
        } else {
            FunctionDefinition(name, listOf(typeOf<P0>()), false) { args, _ -> body(args[0] as P0) }
        }
    }

    inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) {
        functions[name] = if (isPromise<P1>()) {
            FunctionDefinition(name, listOf(typeOf<P0>()), true) { args, promise -> body(args[0] as P0, promise as P1) }
        } else {
            FunctionDefinition(name, listOf(typeOf<P0>(), typeOf<P1>()), false) { args, _ -> body(args[0] as P0, args[1] as P1) }
        }
    }

    inline fun <reified R, reified P0, reified P1, reified P2> AsyncFunction(name: String, crossinline body: (P0, P1, P2) -> R) {
        functions[name] = if (isPromise<P2>()) {
            FunctionDefinition(name, listOf(typeOf<P0>(), typeOf<P1>()), true) { args, promise -> body(args[0] as P0, args[1] as P1, promise as P2) }
        } else {
            FunctionDefinition(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>()), false) { args, _ ->
                body(args[0] as P0, args[1] as P1, args[2] as P2)
            }
        }
    }
}

class ViewDefinitionBuilder<T : View>(private val viewClass: KClass<T>) : ObjectDefinitionBuilder() {
    val props = LinkedHashMap<String, (View, Any?) -> Unit>()

    inline fun <reified ViewType : View, reified PropType> Prop(name: String, noinline body: (ViewType, PropType) -> Unit) {
        // Only a Float prop has its number converted here, so an Int prop gets the Double that JS
        // sends; Expo converts each prop value to its declared type.
        props[name] = { view, value -> body(view as ViewType, (if (value is Number && PropType::class == Float::class) value.toFloat() else value) as PropType) }
    }

    fun build() = ViewDefinition(viewClass, functions, events, props)
}

class ModuleDefinitionBuilder : ObjectDefinitionBuilder() {
    private var name: String? = null
    private val views = ArrayList<ViewDefinition>()
    private val activityResultListeners = ArrayList<(Activity, OnActivityResultPayload) -> Unit>()

    fun Name(name: String) {
        this.name = name
    }

    fun <T : View> View(viewClass: KClass<T>, body: ViewDefinitionBuilder<T>.() -> Unit) {
        views += ViewDefinitionBuilder(viewClass).apply(body).build()
    }

    fun OnActivityResult(body: (Activity, OnActivityResultPayload) -> Unit) {
        activityResultListeners += body
    }

    fun build(module: Module) =
        ModuleDefinitionData(name ?: module.javaClass.simpleName, functions, events, views, activityResultListeners)
}

@Suppress("FunctionName")
inline fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build(this)
