/*
 * Builds Android Bundles of analytics parameters from an AnalyticsParametersCollector and
 * CoreConfig. Device and app details are read once into staticParams when the provider is
 * constructed. User, session, location, experiment, screen and permission values are read again on
 * every addGeneralParameters call and written into the caller's bundle. addScreenTimeParameters
 * adds a per-screen timing entry whose key embeds the screen name. Both add methods change and
 * return the bundle they are given, so calls can be chained.
 */
package eu.mirivo.client.analytics.services

import android.os.Bundle
import eu.mirivo.client.core.configuration.CoreConfig
import javax.inject.Inject

class AnalyticsParametersProvider @Inject constructor(
    private val parametersCollector: AnalyticsParametersCollector,
    private val coreConfig: CoreConfig
) {

    /**
     * @return bundle with parameters that never changes
     */
    val staticParams = Bundle().apply {
        // These values are read once during construction, so later changes in the collector never
        // reach this bundle, and every caller shares the same mutable Bundle instance.
        putString(KEY_DEVICE_ID, parametersCollector.deviceIdParameter)
        putString(KEY_MAP_KIT, parametersCollector.mapKitParameter)
        putString(KEY_LOCATION_KIT, parametersCollector.locationsKitParameter)
        putString(KEY_DEVICE_NAME, parametersCollector.deviceVersionNameParameter)
        putString(KEY_PLATFORM, parametersCollector.platformParameter)
        putString(KEY_PLATFORM_VERSION, parametersCollector.platformVersionParameter)
        putString(KEY_APP_VERSION, parametersCollector.appVersionNameParameter)
        putString(KEY_CHANNEL, parametersCollector.distributionChannelName)
        putString(KEY_BRAND_NAME, coreConfig.brandName)
    }

    /**
     * @return bundle with parameters that can change, but should be set before each event tracking
     */
    fun addGeneralParameters(bundle: Bundle): Bundle = bundle.apply {
        // The user ID, session and coordinates are skipped when null, so their key is absent
        // rather than stored with a null value.
        parametersCollector.userIdParameter?.let {
            putLong(KEY_USER_ID, it.toLong())
        }
        parametersCollector.sessionParameter?.let {
            putString(KEY_SESSION_ID, it)
        }
        // This is written without a null check, unlike the entries guarded above, so Bundle keeps
        // the key even if the value is null.
        putString(KEY_RIDE_HAILING_SESSION_ID, parametersCollector.rideHailingSessionParameter)
        parametersCollector.userLatitudeParameter?.let {
            putDouble(KEY_USER_LAT, it)
        }
        parametersCollector.userLongitudeParameter?.let {
            putDouble(KEY_USER_LNG, it)
        }
        // Experiment entries are merged before the puts that follow, so an experiment key equal to
        // any later key is overwritten by that later put.
        parametersCollector.experimentsData?.let {
            putAll(it)
        }
        putString(KEY_COUNTRY_CODE, parametersCollector.countryParameter)
        putString(KEY_LANGUAGE_CODE, parametersCollector.languageParameter)
        putString(KEY_DEVICE_LANGUAGE, parametersCollector.deviceLanguageParameter)
        putString(KEY_SCREEN_NAME, parametersCollector.currentScreenNameParameter)
        putString(KEY_PREVIOUS_SCREEN_NAME, parametersCollector.previousScreenNameParameter)
        // The permission and authorization flags are written as booleans with no condition, so
        // every bundle carries all five.
        putBoolean(KEY_LOCATION_AUTHORIZATION, parametersCollector.locationAvailable)
        putBoolean(KEY_PRECISE_LOCATION_AUTHORIZATION, parametersCollector.preciseLocationPermissionGranted)
        putBoolean(KEY_BACKGROUND_LOCATION_PERMISSION_GRANTED, parametersCollector.backgroundLocationPermissionGranted)
        putBoolean(KEY_LOCATION_PERMISSION_GRANTED, parametersCollector.locationPermissionGranted)
        putBoolean(KEY_PUSH_AUTHORIZATION, parametersCollector.isNotificationAllowed)
    }

    /**
     * The key is built from the screen name; for example, "checkout" gives "[checkout]
     * screen_time". The value is whatever updateScreenTime returns, and it is called once per
     * invocation.
     */
    fun addScreenTimeParameters(screenName: String, bundle: Bundle): Bundle = bundle.apply {
        putLong(String.format(KEY_SCREEN_TIME_FORMAT, screenName), parametersCollector.updateScreenTime())
    }

    companion object {

        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_MAP_KIT = "map_kit"
        private const val KEY_LOCATION_KIT = "location_kit"
        private const val KEY_DEVICE_NAME = "device_name"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_PLATFORM_VERSION = "platform_version"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_CHANNEL = "channel"

        private const val KEY_USER_ID = "user_id"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_RIDE_HAILING_SESSION_ID = "rh_session_id"
        private const val KEY_USER_LAT = "user_lat"
        private const val KEY_USER_LNG = "user_lng"
        private const val KEY_COUNTRY_CODE = "country"
        private const val KEY_LANGUAGE_CODE = "language"
        private const val KEY_DEVICE_LANGUAGE = "device_language"
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_PREVIOUS_SCREEN_NAME = "prev_screen_name"

        private const val KEY_LOCATION_AUTHORIZATION = "location_authorization"
        private const val KEY_PRECISE_LOCATION_AUTHORIZATION = "precise_location_authorization"
        private const val KEY_BACKGROUND_LOCATION_PERMISSION_GRANTED = "background_location_permission_granted"
        private const val KEY_LOCATION_PERMISSION_GRANTED = "location_permission_granted"
        private const val KEY_PUSH_AUTHORIZATION = "push_notification_authorization"
        private const val KEY_SCREEN_TIME_FORMAT = "[%s] screen_time"
        private const val KEY_BRAND_NAME = "brand"
    }
}
