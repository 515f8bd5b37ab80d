/*
 * Retrofit interface with one suspend POST that sends a ReverseGeocodeAndSnapRequest as the
 * request body and returns a SnappedGeoResponse.
 */
package ee.peldevel.client.core.data.network.endpoints

import ee.peldevel.client.core.data.models.ReverseGeocodeAndSnapRequest
import ee.peldevel.client.core.data.models.SnappedGeoResponse

import eu.mirivo.client.network.annotation.BoltApiService

import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "rides")
interface RidesGeocodeApi {

    /**
     * Unlike GeocodeApi.reverseGeocode, this sends its input as a POST body, not as query
     * parameters.
     */
    @POST("search/reverseGeocodeAndSnap")
    suspend fun reverseGeocodeAndSnap(@Body request: ReverseGeocodeAndSnapRequest): SnappedGeoResponse
}
