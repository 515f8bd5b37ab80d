/*
 * Every collection builds a new MapCenterLocationFilterCollector around the caller's collector;
 * filtering happens inline in upstream's emit calls, with no buffering or extra coroutine.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters out all the events from upstream which are not END, or are Zoom interactions.
 */
class MapCenterLocationFilterFlow(
    private val upstream: Flow<MapEvent>
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(MapCenterLocationFilterCollector(collector))
    }
}
