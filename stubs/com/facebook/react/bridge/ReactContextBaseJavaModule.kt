// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule (react-android is not served).
package com.facebook.react.bridge

import android.app.Activity

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) : BaseJavaModule() {
    protected val currentActivity: Activity?
        get() = reactApplicationContext.currentActivity
}
