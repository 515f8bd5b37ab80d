/*
 * Declares a Retrofit GET call that looks up place details by source and place id, emitting one
 * PlaceDetailsResponse or an error.
 */
package eu.mirivo.client.locationcore.data.network.api

import ee.peldevel.client.core.data.models.PlaceDetailsResponse
import eu.mirivo.client.network.annotation.BoltApiService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

@BoltApiService(name = "geo")
internal interface PlaceApi {

    @GET("location/geocodeByPlaceId")
    fun findExternalSourceAddressDetails(
        @Query("source") source: String,
        @Query("place_id") placeId: String
    ): Single<PlaceDetailsResponse>

}
