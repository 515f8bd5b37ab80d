// Stand-in for Google Play services' advertising id client, com.google.android.gms:play-services-ads-identifier (served,
// but left out of the build: it asks Google Play services, which this host doesn't have): one advertising id per
// installation, kept in the app's preferences, and the user's limit-ad-tracking choice, read from the setting
// LIMIT_AD_TRACKING_SETTING.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    /** The system property holding the limit-ad-tracking choice: "true" limits ad tracking. */
    const val LIMIT_AD_TRACKING_SETTING = "mirivo.adid.limitAdTracking"

    private const val PREFERENCES = "com.google.android.gms.ads.identifier"
    private const val KEY_ID = "advertising_id"

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    /** The installation's advertising id, made on the first call, with the limit-ad-tracking choice. */
    @JvmStatic
    @Synchronized
    fun getAdvertisingIdInfo(context: Context): Info {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val id = preferences.getString(KEY_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ID, it).apply() }
        return Info(id, System.getProperty(LIMIT_AD_TRACKING_SETTING).toBoolean())
    }

    /** Called by Firebase Analytics before it asks for the id: there is no Play services version to check here. */
    @JvmStatic
    fun setShouldSkipGmsCoreVersionCheck(skip: Boolean) = Unit
}
