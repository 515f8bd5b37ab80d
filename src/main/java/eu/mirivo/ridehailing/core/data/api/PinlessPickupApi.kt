/*
 * Declares one suspend POST on the rider service that uploads a PinlessPickupRequest as wireless
 * telemetry and returns no body.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.PinlessPickupRequest
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rider")
interface PinlessPickupApi {

    @POST("postWirelessTelemetry")
    suspend fun postWirelessTelemetry(@Body request: PinlessPickupRequest)

}
