/*
 * Runs forward and reverse geocoding against the backend as suspending calls and sends each raw
 * response through the mapper, so callers always receive a filled model that has a country. The
 * API proxy is built lazily on the first call and reused after that.
 */
package ee.peldevel.client.core.services.location.search.geo

import ee.peldevel.client.core.data.network.endpoints.GeocodeApi
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import javax.inject.Inject

class GeocodeApiCaller @Inject constructor(
    private val apiCreator: BoltApiCreator,
    private val mapper: GeoResponseMapper
) {

    private val geocodeApi: GeocodeApi by lazy {
        apiCreator.createApiForService(GeocodeApi::class.java)
    }

    suspend fun forwardGeocode(address: String): ReverseGeocodedModel.FilledModel {
        return mapper.map(geocodeApi.forwardGeocode(address = address))
    }

    suspend fun reverseGeocode(latLng: LatLngModel.Common, reason: String): ReverseGeocodedModel.FilledModel {
        return mapper.map(
            geocodeApi.reverseGeocode(
                lat = latLng.lat,
                lng = latLng.lng,
                reason = reason
            )
        )
    }
}
