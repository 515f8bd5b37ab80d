// Stand-in for React Native's com.facebook.react.uimanager ViewManager, SimpleViewManager, ThemedReactContext and
// UIManagerModule (react-android is not served).
package com.facebook.react.uimanager

import android.content.Context
import android.view.View
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher

abstract class ViewManager<T : View, C> {
    abstract fun getName(): String

    protected abstract fun createViewInstance(context: ThemedReactContext): T

    /** What the UI manager calls when JS renders a view of this manager's name. */
    fun createView(context: ThemedReactContext): T = createViewInstance(context)
}

abstract class SimpleViewManager<T : View> : ViewManager<T, Any?>()

class ThemedReactContext(val reactApplicationContext: ReactApplicationContext, base: Context) : ReactContext(base)

abstract class UIManagerModule : NativeModule {
    abstract val eventDispatcher: EventDispatcher
}
