/*
 * Delegates each operation directly to the Room database.
 */
package eu.mirivo.client.carsharing.data.database

import androidx.room.withTransaction
import javax.inject.Inject

class CarsharingOfflineModeDatabaseHelperImpl @Inject constructor(
    private val database: CarsharingOfflineModeDatabase
) : CarsharingOfflineModeDatabaseHelper {
    /**
     * Runs the whole suspending block in one transaction, which commits on completion and rolls
     * back if the block throws.
     */
    override suspend fun runInTransaction(block: suspend () -> Unit) {
        database.withTransaction(block)
    }

    override fun isInTransaction(): Boolean = database.inTransaction()

    override suspend fun clearAllTables() = database.clearAllTables()
}
