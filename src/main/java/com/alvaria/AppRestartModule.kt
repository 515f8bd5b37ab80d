/*
 * Exposes one bridge call to JavaScript that kills and relaunches the app process through
 * ProcessPhoenix, logging any exception instead of reporting it back.
 */
package com.alvaria

import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.jakewharton.processphoenix.ProcessPhoenix

class AppRestartModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "AppRestartModule"

    @ReactMethod
    fun restart() {
        try {
            // No promise is taken, so JavaScript gets no result; if the call succeeds, the current
            // process ends and the app starts again.
            ProcessPhoenix.triggerRebirth(reactApplicationContext)
        } catch (e: Exception) {
            Log.e("AppRestartModule", "Can't restart", e)
        }

    }
}
