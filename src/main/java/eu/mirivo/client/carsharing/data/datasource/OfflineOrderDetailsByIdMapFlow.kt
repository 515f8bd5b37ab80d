/*
 * Wraps a flow of one nullable offline order details row so that collecting it yields the matching
 * domain model, or null while no row exists. Work starts only when collect is called.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineOrderDetailsWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineOrderDetailsWrapperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineOrderDetailsByIdMapFlow constructor(
    private val upstream: Flow<ScheduledOfflineOrderDetailsWrapperDbModel?>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : Flow<ScheduledOfflineOrderDetailsWrapperModel?> {

    /**
     * Each call makes a new mapping collector around the caller's collector, so every collection
     * maps its own emissions one to one and upstream errors reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<ScheduledOfflineOrderDetailsWrapperModel?>) =
        upstream.collect(OfflineOrderDetailsByIdMapCollector(collector, dataSource))
}
