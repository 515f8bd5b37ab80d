// Stand-in for React Native's com.facebook.react.ReactApplication and ReactNativeHost (react-android is not served).
package com.facebook.react

import android.app.Application

interface ReactApplication {
    val reactNativeHost: ReactNativeHost
}

abstract class ReactNativeHost(protected val application: Application) {
    protected abstract fun getPackages(): List<ReactPackage>

    abstract fun getUseDeveloperSupport(): Boolean

    val reactInstanceManager: ReactInstanceManager by lazy { ReactInstanceManager(application, getPackages()) }

    fun hasInstance(): Boolean = true
}
