/*
 * Converts a domain origin and destination pair to the network model. One overload handles a
 * complete pair, and one allows either end to be missing.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint

import eu.mirivo.client.carsharing.domain.model.routepoint.selected.SelectedRoutePoints
import eu.mirivo.client.carsharing.network.model.routepoint.multiple.SelectedRoutePointsNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.multiple.SelectedRoutePointsPartialNetworkModel
import javax.inject.Inject

internal class SelectedRoutePointsMapper @Inject constructor(
    private val selectedRoutePointMapper: SelectedRoutePointMapper,
) {

    /**
     * This overload is chosen when the static type is Complete, and it gives a model with both
     * ends always set.
     */
    fun mapDomainToNetwork(from: SelectedRoutePoints.Complete) = SelectedRoutePointsNetworkModel(
        origin = selectedRoutePointMapper.mapDomainToNetwork(from.origin),
        destination = selectedRoutePointMapper.mapDomainToNetwork(from.destination)
    )

    /**
     * A missing end stays null in the partial model instead of failing, so a route with only an
     * origin still maps.
     */
    fun mapDomainToNetwork(from: SelectedRoutePoints) = SelectedRoutePointsPartialNetworkModel(
        origin = from.origin?.let { selectedRoutePointMapper.mapDomainToNetwork(it) },
        destination = from.destination?.let { selectedRoutePointMapper.mapDomainToNetwork(it) }
    )
}
