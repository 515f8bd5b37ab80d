/*
 * Collector wrapper that LocationsFilterFlow places between the upstream flow and the real
 * collector.
 */
package eu.mirivo.client.ribsshared.map

import kotlinx.coroutines.flow.FlowCollector

// Passes on only location models that contain at least one location.
@PublishedApi
internal class LocationsFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a LocationsModel.
        if ((value as RibMapDelegate.LocationsModel).locations.isEmpty()) return
        collector.emit(value)
    }
}
