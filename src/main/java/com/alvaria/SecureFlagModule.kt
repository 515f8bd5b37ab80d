package com.alvaria

import android.util.Log
import android.view.WindowManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Toggles FLAG_SECURE on the current activity's window, which blocks screenshots and hides content
 * from recents previews.
 */
class SecureFlagModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "SecureFlagModule"
    }

    @ReactMethod
    fun setSecureFlag() {
        try {
            // Obtain the current activity and set FLAG_SECURE
            currentActivity?.runOnUiThread {
                // currentActivity is read again when the runnable runs and may be null by then,
                // so it is checked again here, on the UI thread, outside this catch.
                currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (e: Exception) {
            Log.e("SecureFlagModule", "Can't set flag", e)
        }
    }

    @ReactMethod
    fun unsetSecureFlag() {
        try {
            // Obtain the current activity and clear FLAG_SECURE
            currentActivity?.runOnUiThread {
                currentActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (e: Exception) {
            Log.e("SecureFlagModule", "Can't unset flag", e)
        }
    }
}
