/*
 * Each collect call collects upstream once through a new UserMapMovementsFilterCollector, so only
 * events passing isUserAction() reach the caller.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMapMovementsFilterFlow(
    private val upstream: Flow<MapEvent>
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(UserMapMovementsFilterCollector(collector))
    }
}
