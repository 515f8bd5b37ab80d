/*
 * Maps a single, possibly missing, scheduled offline order details database row to its domain
 * model through the data source's entity function, and emits the result downstream.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderDetailsWrapperModel
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineOrderDetailsByIdMapCollector<T> constructor(
    private val downstream: FlowCollector<ScheduledOfflineOrderDetailsWrapperModel?>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : FlowCollector<T> {

    /**
     * A null row is sent on as null and skips entity; a present row yields entity of that row, and
     * T must be that nullable row type.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as ScheduledOfflineOrderDetailsWrapperDbModel?)?.let { with(dataSource) { it.entity() } })
    }
}
