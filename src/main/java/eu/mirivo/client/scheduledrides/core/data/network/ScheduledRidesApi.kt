/*
 * Retrofit contract with one suspending POST that creates a scheduled ride order and returns the
 * created ride's response.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.ScheduledCreateRideResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Same service name as EditScheduledRidesApi, so both are created through BoltApiCreator.
 */
@BoltApiService(name = "rides")
interface ScheduledRidesApi {

    @POST("order/createScheduled")
    suspend fun createScheduledRide(@Body createRideRequest: CreateRideRequest): ScheduledCreateRideResponse
}
