/*
 * Wraps offline-mode storage for carsharing. Reads and targeted clean-up go through the data
 * source, while logout wipes the whole offline database through the database helper.
 */
package eu.mirivo.client.carsharing.domain.repository

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper
import eu.mirivo.client.carsharing.data.datasource.CarsharingOfflineModeDataSource
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderTimestamp
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CarsharingOfflineModeCoreRepository @Inject constructor(
    private val databaseHelper: CarsharingOfflineModeDatabaseHelper,
    private val dataSource: CarsharingOfflineModeDataSource,
) : LogoutCleanable() {

    override val tag: String = "CarsharingOfflineModeCoreRepository"

    /**
     * Delegates straight to the data source; the list is whatever it emits.
     */
    fun observeScheduledOfflineOrdersTimestamps(): Flow<List<ScheduledOfflineOrderTimestamp>> =
        dataSource.observeOfflineOrdersTimestamps()

    /**
     * Removes offline data only for the given order ids; other scheduled orders keep theirs.
     */
    suspend fun clearScheduledOrdersOfflineData(orderIds: List<String>) {
        dataSource.clearScheduledOrdersOfflineData(orderIds)
    }

    /**
     * Unlike clearScheduledOrdersOfflineData, logout clears every table, not just selected orders.
     */
    override suspend fun clean() {
        databaseHelper.clearAllTables()
    }

}
