/*
 * Returns the device's advertising ID to JavaScript, or an empty string when the user has limited
 * ad tracking.
 */
package com.alvaria

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class IDFAModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "IDFATracking"

    @ReactMethod
    fun getIDFA(promise: Promise) {
        try {
            // getAdvertisingIdInfo makes a blocking call to Google Play services and throws if
            // they are missing or unavailable; such errors are logged and passed on as the
            // rejection.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(reactApplicationContext)
            // The library's id can itself be null, so the resolved value is the ID, an empty
            // string, or null.
            val id: String? = if (adInfo.isLimitAdTrackingEnabled) "" else adInfo.id
            promise.resolve(id)
        } catch (e: Exception) {
            Log.e("IDFATracking", "Can't get IDFA", e)
            promise.reject(e)
        }
    }
}
