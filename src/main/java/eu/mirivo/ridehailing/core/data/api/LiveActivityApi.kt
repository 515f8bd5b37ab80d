/*
 * Declares one suspend Retrofit POST on the rides service that sends a PostActivityRequest body
 * and returns the parsed PostActivityResponse, throwing on network or HTTP errors.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.liveactivity.PostActivityRequest
import eu.mirivo.ridehailing.core.data.network.model.liveactivity.PostActivityResponse
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rides")
interface LiveActivityApi {

    @POST("liveActivities/postActivityRequest")
    suspend fun postActivityRequest(@Body body: PostActivityRequest): PostActivityResponse
}
