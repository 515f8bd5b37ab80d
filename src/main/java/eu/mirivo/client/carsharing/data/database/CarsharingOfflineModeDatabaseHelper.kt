/*
 * Abstracts transaction control and table wiping for the carsharing offline database.
 */
package eu.mirivo.client.carsharing.data.database

interface CarsharingOfflineModeDatabaseHelper {
    suspend fun runInTransaction(block: suspend () -> Unit)
    fun isInTransaction(): Boolean
    suspend fun clearAllTables()
}
