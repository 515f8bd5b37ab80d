/*
 * Exposes reCAPTCHA to JavaScript as RNReCaptchaModule in two steps. initReCaptcha builds a tasks
 * client for a site key and stores it on the module. invokeReCaptcha then uses that stored client
 * to run a LOGIN action and resolves with the resulting token.
 */
package com.alvaria

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient

class ReCaptchaModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Set only in the success listener of initReCaptcha; reading it before then throws, and
     * invokeReCaptcha's catch turns that into a rejection.
     */
    private lateinit var recaptchaTasksClient: RecaptchaTasksClient

    override fun getName(): String {
        return "RNReCaptchaModule"
    }

    @ReactMethod
    fun initReCaptcha(siteKey: String, promise: Promise) {
        // With no current activity the let block is skipped and the promise is rejected, so the
        // JS caller is not left waiting.
        try {
            // Make sure to initialize recaptchaTasksClient lateinit property
            currentActivity?.application?.let { application ->
                Recaptcha.getTasksClient(application, siteKey)
                    .addOnSuccessListener { client ->
                        recaptchaTasksClient = client
                        // The promise resolves only after the client is stored, so JS can await
                        // initialization before invoking.
                        promise.resolve(true)
                    }
                    .addOnFailureListener { exception ->
                        promise.reject(exception)
                    }
            } ?: promise.reject("E_NO_ACTIVITY", "No current activity to initialize reCaptcha")
        } catch (e: Exception) {
            promise.reject(e)
            Log.e("ReCaptchaModule", "Can't initialize reCaptcha", e)
        }
    }

    @ReactMethod
    fun invokeReCaptcha(promise: Promise) {
        // Task results arrive later through the listeners; this catch only covers failures thrown
        // at call time, such as the client not being initialized yet.
        try {
            // Make sure to initRecaptcha first
            recaptchaTasksClient.executeTask(RecaptchaAction.LOGIN)
                .addOnSuccessListener { token ->
                    promise.resolve(token)
                }
                .addOnFailureListener { exception ->
                    promise.reject(exception)
                }
        } catch (e: Exception) {
            promise.reject(e)
        }
    }
}
