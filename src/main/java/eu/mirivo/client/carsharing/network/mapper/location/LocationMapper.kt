/*
 * Converts coordinates between the location domain model, the map library's Location type and the
 * carsharing network model. Every conversion goes through LatLngModel.Common. Overloads accept a
 * generic LatLngModel, a Local variant or a map Location. Common is the only type that maps back
 * to Location or to the network model.
 */
package eu.mirivo.client.carsharing.network.mapper.location

import ee.peldevel.map.api.model.Location
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import javax.inject.Inject

class LocationMapper @Inject constructor() {
    /**
     * Accepts any LatLngModel subtype, including one that is already Common, and always builds a
     * new Common instance.
     */
    fun map(from: LatLngModel): LatLngModel.Common = with(from) {
        LatLngModel.Common(
            preciseLat = lat,
            preciseLng = lng,
            isPrecise = isPrecise,
        )
    }

    fun map(from: Location): LatLngModel.Common = with(from) {
        LatLngModel.Common(
            preciseLat = latitude,
            preciseLng = longitude,
            isPrecise = isPrecise,
        )
    }

    /**
     * When the static type is Local, Kotlin picks this more specific overload over the LatLngModel
     * one.
     */
    fun map(from: LatLngModel.Local): LatLngModel.Common = with(from) {
        LatLngModel.Common(
            preciseLat = lat,
            preciseLng = lng,
            isPrecise = isPrecise,
        )
    }

    fun map(from: LatLngModel.Common): Location = with(from) {
        Location(
            latitude = lat,
            longitude = lng,
            isPrecise = isPrecise,
        )
    }

    /**
     * The network model carries no precision flag, so coordinates from the backend are always
     * marked precise.
     */
    fun mapNetworkToDomain(from: CarsharingLocationNetworkModel): LatLngModel.Common = with(from) {
        LatLngModel.Common(
            preciseLat = latitude,
            preciseLng = longitude,
            isPrecise = true,
        )
    }

    /**
     * isPrecise is dropped, so a round trip through the network turns imprecise coordinates into
     * precise ones.
     */
    fun mapDomainToNetwork(from: LatLngModel.Common): CarsharingLocationNetworkModel = with(from) {
        CarsharingLocationNetworkModel(
            latitude = lat,
            longitude = lng,
        )
    }

}
