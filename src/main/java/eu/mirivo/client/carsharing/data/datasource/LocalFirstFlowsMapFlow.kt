/*
 * Wraps a flow of local-first flow database rows so that collecting it yields domain model lists.
 * Nothing runs until collect is called, and each call starts its own upstream collection.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowWrapperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalFirstFlowsMapFlow constructor(
    private val upstream: Flow<List<ScheduledLocalFirstFlowWrapperDbModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : Flow<List<ScheduledLocalFirstFlowWrapperModel>> {

    /**
     * Each call makes a new mapping collector around the caller's collector, so upstream errors
     * and cancellation reach the caller directly.
     */
    override suspend fun collect(collector: FlowCollector<List<ScheduledLocalFirstFlowWrapperModel>>) =
        upstream.collect(LocalFirstFlowsMapCollector(collector, dataSource))
}
