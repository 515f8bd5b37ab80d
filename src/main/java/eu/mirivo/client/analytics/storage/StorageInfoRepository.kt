/*
 * Declares a suspending source of the app's storage sizes as AppStorageInfo.
 */
package eu.mirivo.client.analytics.storage

interface StorageInfoRepository {
    /**
     * Gets storage info
     *
     * @return [AppStorageInfo]
     */
    suspend fun getStorageInfo(): AppStorageInfo
}
