/*
 * Each collect call subscribes to upstream anew and routes its events through a fresh END-only
 * filter collector.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FinishedMapEventFilterFlow(
    private val upstream: Flow<MapEvent>
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(FinishedMapEventFilterCollector(collector))
    }
}
