/*
 * Declares the rides service calls that fetch drop-off data and reverse geocode a drop-off point.
 * The active-order and preorder lookups both return GetDropOffResponse and differ only in their
 * path and request model.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetActiveOrderDropOffRequest
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetDropOffResponse
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetPreorderDropOffRequest
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.ReverseDropOffGeocodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@BoltApiService("rides")
interface DropOffApi {

    @POST("search/getDropoffDataForActiveOrder")
    suspend fun getActiveOrderDropOffData(
        @Body body: GetActiveOrderDropOffRequest
    ): GetDropOffResponse

    @POST("search/getDropoffData")
    suspend fun getPreOrderDropOffData(
        @Body body: GetPreorderDropOffRequest
    ): GetDropOffResponse

    /**
     * All four query values are nullable, and Retrofit leaves out any null query parameter, so
     * only the non-null ones reach the server.
     */
    @GET("search/reverseDropoffGeocode")
    suspend fun reverseDropOffGeocode(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("provider_place_id") providerPlaceId: String?,
        @Query("provider") provider: String?
    ): ReverseDropOffGeocodeResponse

}
