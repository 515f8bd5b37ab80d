/*
 * Turns identification data into a flat string-to-string map whose keys are the field names of
 * AnalyticsIdentificationMapper.BundleKey, so Braze custom attributes are named like the shared
 * identification keys.
 */
package eu.mirivo.client.analytics.services.braze

import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper
import javax.inject.Inject

/**
 * Maps [AnalyticsIdentificationData] to Braze custom user attributes.
 */
class BrazeAnalyticsMapper @Inject constructor() {

    /**
     * Always returns exactly five entries; the push-availability boolean becomes the string "true"
     * or "false", and neither the user id nor the language key is included.
     */
    fun map(data: AnalyticsIdentificationData): Map<String, String> {
        return mapOf(
            AnalyticsIdentificationMapper.BundleKey.KEY_APP_VERSION.field to data.appVersion,
            AnalyticsIdentificationMapper.BundleKey.KEY_DEVICE_NAME.field to data.deviceName,
            AnalyticsIdentificationMapper.BundleKey.KEY_PLATFORM.field to data.platform,
            AnalyticsIdentificationMapper.BundleKey.KEY_PLATFORM_VERSION.field to data.platformVersion,
            AnalyticsIdentificationMapper.BundleKey.KEY_PUSH_ENABLED.field to data.arePushNotificationsAvailable.toString()
        )
    }
}
