/*
 * Sits between the upstream row flow and the caller's collector, converting each emitted row list
 * into domain timestamps.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderTimestampDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderTimestamp
import kotlinx.coroutines.flow.FlowCollector

class ObserveOfflineOrdersTimestampsCollector(
    private val downstream: FlowCollector<List<ScheduledOfflineOrderTimestamp>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl,
) : FlowCollector<List<ScheduledOfflineOrderTimestampDbModel>> {
    override suspend fun emit(value: List<ScheduledOfflineOrderTimestampDbModel>) {
        // The mapped list keeps the original order and size, and an empty list is still emitted
        // downstream as an empty list.
        downstream.emit(value.map { with(dataSource) { it.entity() } })
    }
}
