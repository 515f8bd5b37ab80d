/*
 * Builds the stop list sent to the server from domain destinations or from plain coordinates,
 * keeping only latitude and longitude.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject

class DestinationStopNetworkMapper @Inject constructor() {

    private fun map(destination: Destination?): RideStopNetworkModel? {
        return destination?.let {
            RideStopNetworkModel(
                lat = it.lat,
                lng = it.lng,
            )
        }
    }

    fun map(destination: Destinations): List<RideStopNetworkModel> {
        // Empty items are dropped first and null results are skipped, so the list can be shorter
        // than items while keeping their order. For example, three items with an empty middle one
        // give two stops.
        return destination.items.asSequence()
            .filter { it.isNotEmpty }
            .mapNotNull { map(it) }
            .toList()
    }

    fun mapLatLngModel(destination: List<LatLngModel>): List<RideStopNetworkModel> {
        // Unlike the Destinations overload, nothing is filtered: every coordinate becomes one
        // stop, in the same order.
        return destination.map { RideStopNetworkModel(it.lat, it.lng) }
    }
}
