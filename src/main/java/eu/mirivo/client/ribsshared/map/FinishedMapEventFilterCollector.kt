/*
 * Forwards only map events whose type is END to the wrapped collector, silently dropping every
 * other event type.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.FlowCollector

class FinishedMapEventFilterCollector(
    private val collector: FlowCollector<MapEvent>
) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {
        if (value.type == MapEvent.Type.END) {
            collector.emit(value)
        }
    }
}
