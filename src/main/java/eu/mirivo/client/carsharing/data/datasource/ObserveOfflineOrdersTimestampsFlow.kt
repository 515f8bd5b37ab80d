/*
 * Exposes stored scheduled offline-order timestamp rows as a flow of domain timestamps. Nothing
 * runs until collect is called, and each call subscribes to upstream separately.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderTimestampDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderTimestamp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveOfflineOrdersTimestampsFlow(
    private val upstream: Flow<List<ScheduledOfflineOrderTimestampDbModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl,
) : Flow<List<ScheduledOfflineOrderTimestamp>> {
    override suspend fun collect(collector: FlowCollector<List<ScheduledOfflineOrderTimestamp>>) {
        // A new collector is created for every call, so separate collections share no state other
        // than dataSource.
        upstream.collect(ObserveOfflineOrdersTimestampsCollector(collector, dataSource))
    }
}
