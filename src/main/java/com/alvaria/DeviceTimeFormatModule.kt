/*
 * Answers JavaScript with whether the device shows time in 24-hour form, as a boolean promise
 * result.
 */
package com.alvaria

import android.text.format.DateFormat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class DeviceTimeFormatModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "DeviceTimeFormatModule"

    @ReactMethod
    fun is24HourFormat(promise: Promise) {
        try {
            // Android reads the user's system setting and falls back to the locale's default when
            // none is set; any exception rejects with the exception itself.
            val is24 = DateFormat.is24HourFormat(reactApplicationContext)
            promise.resolve(is24)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }
}
