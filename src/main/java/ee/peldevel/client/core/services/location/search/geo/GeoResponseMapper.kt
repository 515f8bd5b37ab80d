/*
 * Converts a network geocoding response into a filled model. It copies the coordinates, short and
 * full address and place id into a detailed location, and the country code and name into a country
 * record, without checking or changing any field.
 */
package ee.peldevel.client.core.services.location.search.geo

import ee.peldevel.client.core.data.models.GeoResponse
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import javax.inject.Inject

class GeoResponseMapper @Inject constructor() {

    fun map(from: GeoResponse): ReverseGeocodedModel.FilledModel {
        return ReverseGeocodedModel.FilledModel(
            latLngModel = LatLngModel.Detailed(
                latitude = from.latitude,
                longitude = from.longitude,
                address = from.address,
                fullAddress = from.fullAddress,
                placeId = from.placeId
            ),
            country = ReverseGeocodedModel.Country(
                countryCode = from.countryCode,
                countryName = from.countryName
            )
        )
    }
}
