/*
 * Groups app data, cache and total sizes, each defaulting to -1 to mean unset.
 */
package eu.mirivo.client.analytics.storage

/**
 * Storage info for application;
 * Data size - size of app data;
 * Cache size - cache folder size;
 * Total size - total app size
 */
data class AppStorageInfo(
    val dataSize: Long = -1L,
    val cacheSize: Long = -1L,
    val totalSize: Long = -1L
) {
    /**
     * True only while all three are -1; any measured value, even 0, makes it non-empty.
     */
    val isEmpty: Boolean
        get() = dataSize == -1L && cacheSize == -1L && totalSize == -1L
}
