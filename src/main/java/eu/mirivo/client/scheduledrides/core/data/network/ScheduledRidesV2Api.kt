/*
 * Retrofit contract for the scheduled-ride booking flow. It fetches flight suggestions, the data
 * for the pickup-time picker screen and a ride ETA, each as one suspending POST.
 * ScheduledRidesRepository exposes each call directly.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GetFlightSuggestionRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GetScheduledRideEtaRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.response.FlightSuggestionResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.GetScheduledRideEtaResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.ScheduledRidePickupTimeScreenResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This service name differs from the "rides" name used by the other ride APIs, and the paths below
 * carry no prefix of their own.
 */
@BoltApiService(name = "rides/mobility")
interface ScheduledRidesV2Api {

    @POST("getFlightSuggestions")
    suspend fun getFlightSuggestions(@Body request: GetFlightSuggestionRequest): FlightSuggestionResponse

    /**
     * Called from ScheduledRidesRepository.getTimePickerScreenData.
     */
    @POST("getScheduledRidePickupTimeScreen")
    suspend fun getPickupTimeScreen(@Body request: ScheduledRidePickupTimeRequest): ScheduledRidePickupTimeScreenResponse

    @POST("getScheduledRideEta")
    suspend fun getEta(@Body request: GetScheduledRideEtaRequest): GetScheduledRideEtaResponse
}
