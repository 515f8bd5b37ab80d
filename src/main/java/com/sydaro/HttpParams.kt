/*
 * Holds process-wide request settings shared across the bridge. These are an auth value, two
 * config values that VerificationSDKConfigurationImpl substitutes into the server URL, and a
 * query-parameter map whose key names are the constants below.
 */
package com.sydaro

object HttpParams {

    // value
    var authorization: String = ""

    var queryParams: MutableMap<String, String> = mutableMapOf()

    /**
     * Adding a key that already exists overwrites its earlier value.
     */
    fun addParameter(key: String, value: String) {
        queryParams[key] = value
    }

    fun clearParameters() {
        authorization = ""
        environment = ""
        boltService = ""
        // A fresh map is assigned instead of clearing the old one, so any code that still holds
        // the old map keeps its entries.
        queryParams = mutableMapOf()
    }

    // Config value
    var environment: String = ""
    var boltService: String = ""

    // Key
    const val GPS_LNG_KEY = "gps_lng"
    const val GPS_LAT_KEY = "gps_lat"

    const val GPS_ACCURACY_KEY = "gps_accuracy_m"

    const val VERSION_KEY = "version"

    const val DEVICE_TYPE_KEY = "deviceType"
    const val DEVICE_OS_VERSION_KEY = "device_os_version"
    const val DEVICE_NAME_KEY = "device_name"
    const val USER_ID_KEY = "user_id"
    const val COUNTRY_KEY = "country"
    const val LANGUAGE_KEY = "language"
    const val DEVICE_ID_KEY = "deviceId"
    const val SESSION_ID_KEY = "session_id"
}
