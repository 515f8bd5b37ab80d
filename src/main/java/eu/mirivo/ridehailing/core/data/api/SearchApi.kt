/*
 * Declares one suspend POST on the rides service that sends a RideOptionsRequest to the search
 * path and returns the ride options response.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsResponse
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rides")
interface SearchApi {

    @POST("search/getRideOptions")
    suspend fun getRideOptions(@Body body: RideOptionsRequest): RideOptionsResponse

}
