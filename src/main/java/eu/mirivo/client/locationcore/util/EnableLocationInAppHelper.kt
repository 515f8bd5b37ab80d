/*
 * Checks the GPS location settings on a background coroutine scope. When the user can fix them, it
 * shows the system resolution prompt from the injected activity. The listener is handed to
 * EnableLocationInAppDelegate before the prompt starts, so the activity must pass onActivityResult
 * to that delegate for success or rejection to arrive. Every other GPS failure goes straight to
 * the listener with userRejected false.
 */
package eu.mirivo.client.locationcore.util

import android.app.Activity
import android.content.IntentSender

import eu.mirivo.client.locationcore.data.storage.GpsApiException
import eu.mirivo.client.locationcore.data.storage.GpsLocationStorage
import eu.mirivo.client.locationcore.data.storage.GpsResolvableApiException
import eu.mirivo.coroutines.base.BaseScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helper that requests location settings change for the GPS provider.
 * Failures are reported to the passed in listener directly, while the outcome of the
 * resolution prompt is propagated via EnableLocationInAppDelegate.
 */
class EnableLocationInAppHelper @Inject constructor(
    private val activity: Activity,
    private val gpsLocationStorage: GpsLocationStorage,
    private val enabledLocationInAppDelegate: EnableLocationInAppDelegate
) {

    private val scope: CoroutineScope = BaseScope(tag = "EnableLocationInAppHelper")

    fun requestEnableLocationInApp(listener: Listener) {
        scope.launch {
            val locationSettingResult = gpsLocationStorage.checkLocationSettingStatus()
            // Only a failed check reaches the listener; a successful one calls no listener method.
            locationSettingResult.onFailure { exception ->
                if (exception is GpsApiException) {
                    if (exception.isResolutionRequired) {
                        promptLocationRequest(listener, exception)
                    } else {
                        listener.onEnableLocationInAppFailed(userRejected = false)
                    }
                } else {
                    // Failures that are not GpsApiException are rethrown inside the coroutine
                    // rather than reported to the listener.
                    throw exception
                }
            }
        }
    }

    private fun promptLocationRequest(listener: Listener, resolvableException: GpsApiException) {
        try {
            if (resolvableException is GpsResolvableApiException) {
                // Registration has to come before resolve, because the prompt's outcome arrives
                // only through the delegate.
                enabledLocationInAppDelegate.onListenerAwaitingActivityResult(listener)
                resolvableException.resolve(activity, LOCATION_RESOLUTION_REQUEST_CODE)
            } else {
                listener.onEnableLocationInAppFailed(userRejected = false)
            }
        } catch (sendEx: IntentSender.SendIntentException) {
            listener.onEnableLocationInAppFailed(userRejected = false)
        } catch (ex: ClassCastException) {
            listener.onEnableLocationInAppFailed(userRejected = false)
        }
    }

    interface Listener {
        fun onEnableLocationInAppSucceeded() {}
        fun onEnableLocationInAppFailed(userRejected: Boolean)
    }

    companion object {
        /**
         * The delegate drops any activity result whose request code differs from this one.
         */
        const val LOCATION_RESOLUTION_REQUEST_CODE = 30
    }
}
