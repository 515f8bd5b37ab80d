/*
 * Adapts a MapEvent flow into a LocationUpdate flow; each collect subscribes to upstream with a
 * fresh MapCenterLocationMapCollector sharing the same delegate, so each event triggers one
 * delegate lookup.
 */
package eu.mirivo.client.ribsshared.map

import ee.peldevel.map.api.model.MapEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapCenterLocationMapFlow(
    private val upstream: Flow<MapEvent>,
    private val delegate: RibMapDelegate,
) : Flow<RibMapDelegate.LocationUpdate> {

    override suspend fun collect(collector: FlowCollector<RibMapDelegate.LocationUpdate>) {
        upstream.collect(
            collector = MapCenterLocationMapCollector(
                collector = collector,
                delegate = delegate,
            )
        )
    }

}
