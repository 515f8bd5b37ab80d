// Stand-in for React Native's com.facebook.react.bridge.UiThreadUtil (react-android is not served).
package com.facebook.react.bridge

import android.os.Handler
import android.os.Looper

object UiThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
