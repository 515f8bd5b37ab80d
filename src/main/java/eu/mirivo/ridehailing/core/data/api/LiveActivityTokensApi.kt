/*
 * Declares one suspend POST on the comms service that stores a live activity token. It returns
 * nothing, so a failure shows up only as a thrown exception.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.liveactivity.SetLiveActivityTokenRequest
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("comms")
interface LiveActivityTokensApi {

    @POST("setLiveActivityToken")
    suspend fun setLiveActivityToken(
        @Body body: SetLiveActivityTokenRequest,
    )
}
