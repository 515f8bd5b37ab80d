/*
 * Declares a suspending source of the device's total free disk space as a Long.
 */
package eu.mirivo.client.analytics.storage

interface StorageTotalFreeSpaceRepository {
    /**
     * Gets device disk storage free space
     */
    suspend fun getTotalFreeSpace(): Long
}
