/*
 * Flow that re-emits its upstream with empty locations models removed, by wrapping each collector
 * in LocationsFilterCollector.
 */
package eu.mirivo.client.ribsshared.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class LocationsFilterFlow(
    private val upstream: Flow<RibMapDelegate.LocationsModel>
) : Flow<RibMapDelegate.LocationsModel> {
    override suspend fun collect(collector: FlowCollector<RibMapDelegate.LocationsModel>) {
        // Every collect call collects upstream again with a fresh wrapper.
        upstream.collect(LocationsFilterCollector(collector))
    }
}
