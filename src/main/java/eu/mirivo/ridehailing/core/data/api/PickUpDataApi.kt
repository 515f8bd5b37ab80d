/*
 * Declares one suspend POST on the rides service that sends a GetPickupDataRequest to the pickup
 * search path and returns the parsed GetPickupDataResponse.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataRequest
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rides")
interface PickUpDataApi {

    @POST("search/getPickupData")
    suspend fun getPickUpData(@Body pickupDataRequest: GetPickupDataRequest): GetPickupDataResponse

}
