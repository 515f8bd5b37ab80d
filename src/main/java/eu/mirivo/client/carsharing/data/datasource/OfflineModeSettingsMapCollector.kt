/*
 * Turns each emitted list of scheduled offline-mode settings database rows into domain models
 * through the data source's entity function, then passes the new list downstream.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineModeSettingsWrapperModel
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineModeSettingsMapCollector<T> constructor(
    private val downstream: FlowCollector<List<ScheduledOfflineModeSettingsWrapperModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : FlowCollector<T> {

    /**
     * T is unconstrained, so the upstream must emit only lists of these database rows; a list of
     * three rows becomes three models in the same order.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as List<ScheduledOfflineModeSettingsWrapperDbModel>).map { with(dataSource) { it.entity() } })
    }
}
