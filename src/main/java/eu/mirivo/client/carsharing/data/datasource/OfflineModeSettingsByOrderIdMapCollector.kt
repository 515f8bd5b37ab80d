/*
 * Maps a single, possibly missing, offline-mode settings database row to its domain model through
 * the data source's entity function, and emits the result downstream.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.ScheduledOfflineModeSettingsWrapperDbModel
import eu.mirivo.client.carsharing.domain.model.ScheduledOfflineModeSettingsWrapperModel
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineModeSettingsByOrderIdMapCollector<T> constructor(
    private val downstream: FlowCollector<ScheduledOfflineModeSettingsWrapperModel?>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl
) : FlowCollector<T> {

    /**
     * A null row is sent on as null without calling entity, so a missing row never reaches the
     * mapper; T must be that nullable row type.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as ScheduledOfflineModeSettingsWrapperDbModel?)?.let { with(dataSource) { it.entity() } })
    }
}
