/*
 * Retrofit contract for cancelling scheduled rides through two suspending POST calls: one attaches
 * a cancellation reason to an existing order, the other cancels the ride and returns the server's
 * response.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.AddCancellationReasonRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CancelScheduleRideApi {
    companion object {
        /**
         * Service name that ScheduledRidesRepository passes to ApiCreator.createApiForService with
         * this interface, rather than taking it from a BoltApiService annotation.
         */
        const val SERVICE = "gateway"
    }

    @POST("client/v1/addCancellationReason")
    suspend fun addCancellationReason(@Body request: AddCancellationReasonRequest)

    @POST("client/v1/cancelRide")
    suspend fun cancelRide(@Body request: CancelRideRequest): CancelRideResponse
}
