/*
 * Returns the Crashlytics instance, or logs the error and returns null when getInstance throws a
 * NullPointerException.
 */
package eu.mirivo.client.helper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.mirivo.logger.StaticLogger

object FirebaseCrashlyticsProvider {

    fun getInstanceOrNull(): FirebaseCrashlytics? {
        return try {
            FirebaseCrashlytics.getInstance()
        } catch (e: NullPointerException) {
            StaticLogger.e(e)
            null
        }
    }
}
