/*
 * Wraps a flow of one nullable offline-mode settings row so that collecting it yields the matching
 * domain model, or null while no row exists. Work starts only when collect is called.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineModeSettingsWrapperModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineModeSettingsByOrderIdMapFlow constructor(
    private val upstream: Flow<ScheduledOfflineModeSettingsWrapperDbModel?>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : Flow<ScheduledOfflineModeSettingsWrapperModel?> {

    /**
     * Each call makes a new mapping collector around the caller's collector; every upstream
     * emission, including each null, produces exactly one downstream emission.
     */
    override suspend fun collect(collector: FlowCollector<ScheduledOfflineModeSettingsWrapperModel?>) =
        upstream.collect(OfflineModeSettingsByOrderIdMapCollector(collector, dataSource))
}
