/*
 * Passes on END map events unless their interaction is a Zoom; every other event, including any
 * non-END one, is dropped without reaching downstream.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.FlowCollector

class MapCenterLocationFilterCollector(
    private val collector: FlowCollector<MapEvent>
) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {
        if (value.type == MapEvent.Type.END) {
            if (value.interaction !is MapEvent.Interaction.Zoom) {
                collector.emit(value)
            }
        }
    }
}
