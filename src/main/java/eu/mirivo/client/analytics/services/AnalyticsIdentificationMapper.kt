/*
 * Converts user, device and app identification data into an Android Bundle of analytics
 * properties, keyed by the strings in BundleKey. map runs a builder block over a private
 * BundleBuilder whose put methods each consult the optional MapperFilter before writing, so a
 * single check guards every key. Storage sizes and push status are written only under conditions,
 * so their keys can be absent even with no filter. Each map call creates a fresh builder, so calls
 * share no state.
 */
package eu.mirivo.client.analytics.services

import android.os.Bundle
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.storage.AppStorageInfo
import eu.mirivo.client.analytics.storage.DeviceStorageInfo
import javax.inject.Inject

class AnalyticsIdentificationMapper @Inject constructor() {

    /**
     * The field strings, not the enum names, become the Bundle keys, so changing a field changes
     * what analytics receives.
     */
    enum class BundleKey(val field: String) {
        KEY_USER_ID("user_id"),
        KEY_COUNTRY("country"),
        KEY_LANGUAGE("language"),
        KEY_PLATFORM("platform"),
        KEY_PLATFORM_VERSION("platform_version"),
        KEY_APP_VERSION("app_version"),
        KEY_DEVICE_NAME("device_name"),
        KEY_FACEBOOK_CONNECTED("facebook_connected"),
        KEY_USER_FIRST_NAME("user_first_name"),
        KEY_USER_LAST_NAME("user_last_name"),
        KEY_USER_EMAIL("user_email"),
        KEY_USER_PHONE("user_phone"),
        KEY_STORAGE_DATA_SIZE("storage_data_size"),
        KEY_STORAGE_CACHE_SIZE("storage_cache_size"),
        KEY_STORAGE_TOTAL_SIZE("storage_total_size"),
        KEY_DEVICE_TOTAL_FREE_SIZE("device_total_free_size"),
        KEY_INSTALLATION_SOURCE("rh_installation_source"),
        KEY_ACCESSIBILITY_ENABLED("rh_accessibility_enabled"),
        KEY_ACCESSIBILITY_SERVICES("rh_accessibility_services"),
        KEY_PUSH_ENABLED("push_enabled"),
        KEY_DEVICE_WAS_LOGGED_IN("device_was_logged_in")
    }

    /**
     * Return true to keep a key; a null filter keeps all keys. For example, a filter true only for
     * KEY_USER_ID yields a Bundle holding just "user_id".
     */
    fun interface MapperFilter {
        fun filter(field: BundleKey): Boolean
    }

    fun map(
        data: AnalyticsIdentificationData,
        filter: MapperFilter? = null
    ): Bundle = createBundle {
        // userId is converted to Long before storage, so this key always holds a long value.
        putLong(BundleKey.KEY_USER_ID, data.userId.toLong(), filter)
        // Bundle.putString accepts null, so a null value still creates its key with a null entry
        // rather than leaving it out.
        putString(BundleKey.KEY_COUNTRY, data.countryCode, filter)
        putString(BundleKey.KEY_LANGUAGE, data.languageCode, filter)
        putString(BundleKey.KEY_PLATFORM, data.platform, filter)
        putString(BundleKey.KEY_PLATFORM_VERSION, data.platformVersion, filter)
        putString(BundleKey.KEY_APP_VERSION, data.appVersion, filter)
        putString(BundleKey.KEY_DEVICE_NAME, data.deviceName, filter)
        putBoolean(BundleKey.KEY_FACEBOOK_CONNECTED, data.isFacebookConnected, filter)
        putString(BundleKey.KEY_USER_FIRST_NAME, data.userFirstName, filter)
        putString(BundleKey.KEY_USER_LAST_NAME, data.userLastName, filter)
        putString(BundleKey.KEY_USER_EMAIL, data.userEmail, filter)
        putString(BundleKey.KEY_USER_PHONE, data.userPhone, filter)
        putString(BundleKey.KEY_INSTALLATION_SOURCE, data.installationSource, filter)
        putBoolean(BundleKey.KEY_ACCESSIBILITY_ENABLED, data.accessibilityEnabled, filter)

        putStringArrayList(BundleKey.KEY_ACCESSIBILITY_SERVICES, data.accessibilityServices, filter)

        val appStorageInfo: AppStorageInfo = data.storageInfo.appStorageInfo
        val deviceStorageInfo: DeviceStorageInfo = data.storageInfo.deviceStorageInfo

        // The three app sizes are written together or not at all. When isEmpty reports true, none
        // of the storage_*_size keys appear.
        if (!appStorageInfo.isEmpty) {
            putLong(BundleKey.KEY_STORAGE_DATA_SIZE, appStorageInfo.dataSize, filter)
            putLong(BundleKey.KEY_STORAGE_CACHE_SIZE, appStorageInfo.cacheSize, filter)
            putLong(BundleKey.KEY_STORAGE_TOTAL_SIZE, appStorageInfo.totalSize, filter)
        }

        if (!deviceStorageInfo.isEmpty) {
            putLong(BundleKey.KEY_DEVICE_TOTAL_FREE_SIZE, deviceStorageInfo.freeSize, filter)
        }
        // push_enabled is sent only when availability changed, so its absence means no change
        // rather than disabled.
        if (data.didPushNotificationsAvailabilityChange) {
            putBoolean(BundleKey.KEY_PUSH_ENABLED, data.arePushNotificationsAvailable, filter)
        }
        putBoolean(BundleKey.KEY_DEVICE_WAS_LOGGED_IN, data.devicePreviouslyUsedForLogin, filter)
    }

    /**
     * Applies the block to a new builder and returns its Bundle, so each map call yields an
     * independent Bundle.
     */
    private fun createBundle(action: BundleBuilder.() -> Unit): Bundle =
        BundleBuilder().apply(action).build()

    private class BundleBuilder {
        private val bundle = Bundle()

        fun putInt(key: BundleKey, value: Int, mapperFilter: MapperFilter?) {
            // Every put method uses this guard: a null filter writes unconditionally; otherwise
            // the filter is asked once for this key.
            if (mapperFilter == null || mapperFilter.filter(key)) {
                bundle.putInt(key.field, value)
            }
        }

        fun putString(key: BundleKey, value: String?, mapperFilter: MapperFilter?) {
            if (mapperFilter == null || mapperFilter.filter(key)) {
                bundle.putString(key.field, value)
            }
        }

        fun putBoolean(key: BundleKey, value: Boolean, mapperFilter: MapperFilter?) {
            if (mapperFilter == null || mapperFilter.filter(key)) {
                bundle.putBoolean(key.field, value)
            }
        }

        fun putLong(key: BundleKey, value: Long, mapperFilter: MapperFilter?) {
            if (mapperFilter == null || mapperFilter.filter(key)) {
                bundle.putLong(key.field, value)
            }
        }

        fun putStringArrayList(key: BundleKey, value: ArrayList<String>?, mapperFilter: MapperFilter?) {
            if (mapperFilter == null || mapperFilter.filter(key)) {
                bundle.putStringArrayList(key.field, value)
            }
        }

        // Hands out the builder's own Bundle rather than a copy. createBundle drops the builder
        // right after, so nothing else writes to it.
        fun build() = bundle
    }
}
