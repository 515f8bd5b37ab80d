/*
 * Declares a rider polling GET and a route change POST with no BoltApiService tag. Their versioned
 * paths resolve against the base URL of whichever Retrofit instance creates this interface.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.ridehailing.core.data.network.model.ChangeRouteRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ChangeRouteResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OrderApi {

    @GET("polling/v1/rider")
    suspend fun poll(): PollingResponse

    @POST("client/v1/changeRoute")
    suspend fun changeRoute(
        @Body request: ChangeRouteRequest
    ): ChangeRouteResponse
}
