/*
 * Converts a viewport between its network and domain forms by passing the north-east and
 * south-west corners through a location mapper; the two methods mirror each other, one corner at a
 * time.
 */
package eu.mirivo.client.carsharing.network.mapper.viewport

import eu.mirivo.client.carsharing.domain.model.viewport.Viewport
import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper
import eu.mirivo.client.carsharing.network.model.viewport.ViewportNetworkModel
import javax.inject.Inject

internal class ViewportMapper @Inject constructor() {

    /**
     * Built directly instead of injected, so each instance of this mapper holds its own location
     * mapper.
     */
    private val locationMapper = LocationMapper()

    fun mapNetworkToDomain(from: ViewportNetworkModel): Viewport {
        return Viewport(
            northEast = locationMapper.mapNetworkToDomain(from.northEast),
            southWest = locationMapper.mapNetworkToDomain(from.southWest)
        )
    }

    fun mapDomainToNetwork(from: Viewport): ViewportNetworkModel {
        return ViewportNetworkModel(
            northEast = locationMapper.mapDomainToNetwork(from.northEast),
            southWest = locationMapper.mapDomainToNetwork(from.southWest),
        )
    }

}
