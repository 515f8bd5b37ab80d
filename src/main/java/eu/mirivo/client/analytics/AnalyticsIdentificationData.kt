/*
 * Immutable bundle of user, device, app, accessibility and push-notification facts, passed to
 * identification calls such as AnalyticsManager.identify and BrazeRepository.setIdentifiers.
 */
package eu.mirivo.client.analytics

import eu.mirivo.client.analytics.storage.StorageInfo
import java.util.ArrayList

/**
 * As a data class, equality and copy cover every field; accessibilityServices is a mutable
 * ArrayList, so its contents can still change after construction.
 */
data class AnalyticsIdentificationData(
    val userId: String,
    val countryCode: String,
    val languageCode: String,
    val platform: String,
    val platformVersion: String,
    val appVersion: String,
    val deviceName: String,
    val isFacebookConnected: Boolean,
    val userFirstName: String,
    val userLastName: String,
    val userEmail: String,
    val userPhone: String,
    val storageInfo: StorageInfo,
    val installationSource: String,
    val accessibilityEnabled: Boolean,
    val accessibilityServices: ArrayList<String>,
    val didPushNotificationsAvailabilityChange: Boolean,
    val arePushNotificationsAvailable: Boolean,
    val devicePreviouslyUsedForLogin: Boolean,
    val brandName: String,
)
