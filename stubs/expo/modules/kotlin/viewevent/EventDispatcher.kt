// Stand-in for expo-modules-core's expo.modules.kotlin.viewevent.EventDispatcher (expo-modules-core is not served):
// `val onX by EventDispatcher()` in an ExpoView; calling onX(payload) sends the event to JS.
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.properties.ReadOnlyProperty

class ViewEventCallback<T>(private val name: String, private val view: ExpoView) {
    operator fun invoke(payload: T) {
        view.appContext.jsEvents.add("${view.javaClass.simpleName}.$name $payload")
    }
}

fun <T> EventDispatcher(): ReadOnlyProperty<ExpoView, ViewEventCallback<T>> =
    ReadOnlyProperty { view, property -> ViewEventCallback(property.name, view) }
