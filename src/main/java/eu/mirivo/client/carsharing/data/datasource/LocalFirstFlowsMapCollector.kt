/*
 * Turns each emitted list of scheduled local-first flow database rows into domain models through
 * the data source's entity function, then passes the new list downstream.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledLocalFirstFlowWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledLocalFirstFlowWrapperModel
import kotlinx.coroutines.flow.FlowCollector

internal class LocalFirstFlowsMapCollector<T> constructor(
    private val downstream: FlowCollector<List<ScheduledLocalFirstFlowWrapperModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : FlowCollector<T> {

    /**
     * T is unconstrained, so the upstream must emit only lists of these database rows; size and
     * order are kept, and an empty list goes on as empty.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as List<ScheduledLocalFirstFlowWrapperDbModel>).map { with(dataSource) { it.entity() } })
    }
}
