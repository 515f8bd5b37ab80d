/*
 * A GPS API failure that subclasses can resolve through an Activity, tagging the attempt with a
 * request code.
 */
package eu.mirivo.client.locationcore.data.storage

import android.app.Activity

internal abstract class GpsResolvableApiException(cause: Exception) : GpsApiException(cause) {

    /**
     * Resolves the exception using the provided [activity] for context and the [requestCode] for identifying the request.
     */
    abstract fun resolve(activity: Activity, requestCode: Int)
}
