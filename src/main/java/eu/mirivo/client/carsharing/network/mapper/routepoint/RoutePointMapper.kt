/*
 * Converts the three concrete route point kinds between network and domain models in both
 * directions. The overload is chosen by the static type of the argument. Every kind carries a
 * search query substitution and optional meta, which goes through the JSON mapper. Geo points also
 * convert their location, while points without a location carry a place id instead.
 */
package eu.mirivo.client.carsharing.network.mapper.routepoint

import eu.mirivo.client.carsharing.domain.model.routepoint.GeoNoLocationRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.GeoRoutePoint
import eu.mirivo.client.carsharing.domain.model.routepoint.UserLocationRoutePoint
import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper
import eu.mirivo.client.carsharing.network.model.routepoint.GeoNoLocationRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.GeoRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.UserLocationRoutePointNetworkModel
import eu.mirivo.client.network.mapper.JsonMapper
import javax.inject.Inject

class RoutePointMapper @Inject constructor(
    private val locationMapper: LocationMapper,
    private val jsonMapper: JsonMapper,
) {

    /**
     * A user-location point carries no coordinates of its own, only the substitution and meta.
     */
    fun mapNetworkToDomain(from: UserLocationRoutePointNetworkModel) = UserLocationRoutePoint(
        searchQuerySubstitution = from.searchQuerySubstitution,
        meta = from.meta?.let { jsonMapper.mapNetworkToDomain(it) },
    )

    /**
     * Unlike meta, location is not null-checked, so it is always passed to the location mapper.
     */
    fun mapNetworkToDomain(from: GeoRoutePointNetworkModel) = GeoRoutePoint(
        searchQuerySubstitution = from.searchQuerySubstitution,
        meta = from.meta?.let { jsonMapper.mapNetworkToDomain(it) },
        location = locationMapper.mapNetworkToDomain(from.location),
    )

    /**
     * placeId is copied unchanged here and in the reverse overload.
     */
    fun mapNetworkToDomain(from: GeoNoLocationRoutePointNetworkModel) = GeoNoLocationRoutePoint(
        searchQuerySubstitution = from.searchQuerySubstitution,
        meta = from.meta?.let { jsonMapper.mapNetworkToDomain(it) },
        placeId = from.placeId,
    )

    /**
     * The domain-to-network overloads mirror the three above field by field, so a field added to a
     * route point kind needs a change in both of its overloads.
     */
    fun mapDomainToNetwork(from: UserLocationRoutePoint) = UserLocationRoutePointNetworkModel(
        searchQuerySubstitution = from.searchQuerySubstitution,
        meta = from.meta?.let { jsonMapper.mapDomainToNetwork(it) },
    )

    fun mapDomainToNetwork(from: GeoRoutePoint) = GeoRoutePointNetworkModel(
        searchQuerySubstitution = from.searchQuerySubstitution,
        meta = from.meta?.let { jsonMapper.mapDomainToNetwork(it) },
        location = locationMapper.mapDomainToNetwork(from.location),
    )

    fun mapDomainToNetwork(from: GeoNoLocationRoutePoint) = GeoNoLocationRoutePointNetworkModel(
        searchQuerySubstitution = from.searchQuerySubstitution,
        meta = from.meta?.let { jsonMapper.mapDomainToNetwork(it) },
        placeId = from.placeId,
    )

}
