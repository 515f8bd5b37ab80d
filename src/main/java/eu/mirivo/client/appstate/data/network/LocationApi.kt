/*
 * Fetches location configuration for an optional coordinate and time zone.
 */
package eu.mirivo.client.appstate.data.network

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.network.annotation.BoltApiService
import retrofit2.http.GET
import retrofit2.http.Query

@BoltApiService(name = "mobility")
interface LocationApi {

    /**
     * Retrofit leaves a null query value out of the URL, so any of these parameters may be
     * omitted.
     */
    @GET("locationConfig/get")
    suspend fun getLocationConfig(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("timezone") timeZone: String?
    ): GetLocationConfigResponse
}
