/*
 * Wraps the device's free disk space, with -1 meaning unset.
 */
package eu.mirivo.client.analytics.storage

/**
 * Device's disk storage info
 * Free size - size of free space in device's disk;
 */
data class DeviceStorageInfo(val freeSize: Long = -1L) {
    /**
     * Free space of 0 still counts as non-empty.
     */
    val isEmpty: Boolean
        get() = freeSize == -1L
}
