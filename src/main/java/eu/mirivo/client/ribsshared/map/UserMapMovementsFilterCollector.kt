/*
 * Forwards only events whose isUserAction() check returns true to the wrapped collector, dropping
 * all others without any transformation.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.FlowCollector

class UserMapMovementsFilterCollector(
    private val collector: FlowCollector<MapEvent>
) : FlowCollector<MapEvent> {
    override suspend fun emit(value: MapEvent) {
        if (value.isUserAction()) {
            collector.emit(value)
        }
    }
}
