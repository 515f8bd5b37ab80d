/*
 * Contract for the Braze integration covering enablement, lifecycle registration, setup, user
 * identifiers, consent, push token, reset and a local flag.
 */
package eu.mirivo.client.analytics

import android.app.Application
import android.content.pm.PackageManager

interface BrazeRepository {
    fun isEnabled(): Boolean
    fun registerLifecycleCallbacks(app: Application)
    /**
     * Callers must handle PackageManager.NameNotFoundException, which initialize may throw.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun initialize()
    fun setIdentifiers(data: AnalyticsIdentificationData)
    fun setConsent(granted: Boolean)
    fun updatePushToken(token: String)
    fun reset()
    fun setBrazeLocalFlag(isEnabled: Boolean)
}
