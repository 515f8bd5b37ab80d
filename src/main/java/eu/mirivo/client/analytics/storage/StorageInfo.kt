package eu.mirivo.client.analytics.storage

/**
 * Combined storage info data class
 *
 * This data class is combined of [AppStorageInfo] and [DeviceStorageInfo]
 */
data class StorageInfo(
    /** [AppStorageInfo] of application **/
    val appStorageInfo: AppStorageInfo,
    /** [DeviceStorageInfo] of device **/
    val deviceStorageInfo: DeviceStorageInfo,
)
