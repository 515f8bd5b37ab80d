/*
 * Retrofit contract with one suspending POST that submits an edited scheduled ride and returns the
 * server's edit result.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.scheduledrides.core.data.network.model.request.EditScheduledRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr.EditScheduledRideResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * BoltApiCreator resolves the service from this annotation, so no service name is passed at
 * creation.
 */
@BoltApiService(name = "rides")
interface EditScheduledRidesApi {

    @POST("mobility/editScheduledRide")
    suspend fun editScheduledRide(@Body editScheduledRideRequest: EditScheduledRideRequest): EditScheduledRideResponse
}
