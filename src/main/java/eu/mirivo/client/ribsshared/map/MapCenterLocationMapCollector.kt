/*
 * Maps every incoming map event to exactly one LocationUpdate, reading the location from the
 * delegate via the event's lastMapUpdate and recording the change reason and whether it was a
 * zoom.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.FlowCollector

class MapCenterLocationMapCollector(
    private val collector: FlowCollector<RibMapDelegate.LocationUpdate>,
    private val delegate: RibMapDelegate,
) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {
        val mapLocation = delegate.getCurrentMapLocation(value.lastMapUpdate)
        // Events for which isUserActionOrMyLocationClick() holds count as User; all other events
        // count as Auto.
        val reason = when {
            value.isUserActionOrMyLocationClick() -> RibMapDelegate.LocationChangeReason.User
            else -> RibMapDelegate.LocationChangeReason.Auto
        }
        collector.emit(
            RibMapDelegate.LocationUpdate(
                locationModel = mapLocation,
                reason = reason,
                isZoom = value.interaction is MapEvent.Interaction.Zoom,
            )
        )
    }
}
