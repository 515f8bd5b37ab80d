/*
 * Wraps a flow of offline-mode settings database rows so that collecting it yields domain model
 * lists. The flow does no work until collect is called, and it holds no state between collections.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineModeSettingsWrapperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineModeSettingsMapFlow constructor(
    private val upstream: Flow<List<ScheduledOfflineModeSettingsWrapperDbModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : Flow<List<ScheduledOfflineModeSettingsWrapperModel>> {

    /**
     * Each call makes a new mapping collector around the caller's collector, so every collection
     * maps its own emissions and upstream errors reach the caller directly.
     */
    override suspend fun collect(collector: FlowCollector<List<ScheduledOfflineModeSettingsWrapperModel>>) =
        upstream.collect(OfflineModeSettingsMapCollector(collector, dataSource))
}
