/*
 * Declares one suspend POST on the rides/mobility service that sends a
 * ReviewScheduledRideDataRequest and returns the review screen data as a
 * ReviewScheduledRideNetworkModel, throwing on failure.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideDataRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideNetworkModel
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rides/mobility")
interface ReviewScheduledRideApi {

    @POST("getScheduledRideReviewScreen")
    suspend fun getReviewRideScreenData(
        @Body request: ReviewScheduledRideDataRequest
    ): ReviewScheduledRideNetworkModel

}
