/*
 * Sends a coordinate and a reason string to the reverse-geocode-and-snap endpoint, then turns the
 * reply into a snapped model through SnappedGeoResponseMapper. The API client is built from
 * BoltApiCreator the first time it is needed.
 */
package ee.peldevel.client.core.services.location.search.geo

import ee.peldevel.client.core.data.models.ReverseGeocodeAndSnapRequest
import ee.peldevel.client.core.data.network.endpoints.RidesGeocodeApi
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import javax.inject.Inject

class RidesGeocodeApiCaller @Inject constructor(
    private val apiCreator: BoltApiCreator,
    private val mapper: SnappedGeoResponseMapper,
) {
    /**
     * Built lazily, so the service proxy is created only when the first request runs.
     */
    private val ridesGeocodeApi: RidesGeocodeApi by lazy {
        apiCreator.createApiForService(RidesGeocodeApi::class.java)
    }

    suspend fun reverseGeocodeAndSnap(latLng: LatLngModel.Common, reason: String): ReverseGeocodedModel.SnappedModel {
        val requestParams = ReverseGeocodeAndSnapRequest(
            lat = latLng.lat,
            lng = latLng.lng,
            reason = reason,
        )

        val response = ridesGeocodeApi.reverseGeocodeAndSnap(requestParams)
        return mapper.map(response)
    }
}
