/*
 * Relays the result of a location-resolution prompt to the listeners registered while it was
 * pending, and ignores results with any other request code.
 */
package eu.mirivo.client.locationcore.util

import android.app.Activity.RESULT_OK

import javax.inject.Inject

class EnableLocationInAppDelegate @Inject constructor() {

    private val listeners = mutableSetOf<EnableLocationInAppHelper.Listener>()

    fun onListenerAwaitingActivityResult(listener: EnableLocationInAppHelper.Listener) {
        listeners += listener
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != EnableLocationInAppHelper.LOCATION_RESOLUTION_REQUEST_CODE) {
            return
        }
        if (resultCode == RESULT_OK) {
            listeners.forEach { it.onEnableLocationInAppSucceeded() }
        } else {
            // Any result other than RESULT_OK, a dismissed prompt included, is reported as a user
            // rejection.
            listeners.forEach { it.onEnableLocationInAppFailed(userRejected = true) }
        }
        // A registration covers one result only, so a listener must register again before the next
        // prompt.
        listeners.clear()
    }
}
