/*
 * Turns each local location fix into a LocationsModel and emits it to the wrapped downstream
 * collector. When precise location is unavailable, the single fix is replaced by the list built
 * from its accuracy bounds.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.toAccuracyBoundsList

import kotlinx.coroutines.flow.FlowCollector

class UserLocationModelCollector<T>(
    private val collector: FlowCollector<RibMapDelegate.LocationsModel>,
    private val delegate: RibMapDelegate,
) : FlowCollector<LatLngModel.Local> {

    override suspend fun emit(location: LatLngModel.Local) {
        // The delegate is asked on every emission, so a change in precise-location availability
        // applies from the next fix on.
        val model = if (delegate.isPreciseLocationAvailable()) {
            listOf(location)
        } else {
            location.toAccuracyBoundsList()
        }
        collector.emit(RibMapDelegate.LocationsModel(locations = model))
    }
}
