/*
 * Adapts a flow of local location fixes into a flow of LocationsModel by wrapping each downstream
 * collector in UserLocationModelCollector with the same delegate.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLocationModelFlow(
    private val flow: Flow<LatLngModel.Local>,
    private val delegate: RibMapDelegate,
) : Flow<RibMapDelegate.LocationsModel> {

    override suspend fun collect(collector: FlowCollector<RibMapDelegate.LocationsModel>) {
        // Every collect call starts its own collection of the upstream flow, and collectors share
        // no state.
        flow.collect(UserLocationModelCollector<RibMapDelegate.LocationsModel>(collector, delegate))
    }

}
