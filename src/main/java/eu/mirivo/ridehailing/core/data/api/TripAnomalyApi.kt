/*
 * Declares the two suspend POSTs on the rider/safety service that answer a trip anomaly. One tells
 * the server no help is needed and the other requests help. Each has its own request and response
 * models and throws on network or HTTP failure.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.tripanomaly.NoHelpNeededRequest
import eu.mirivo.ridehailing.core.data.network.model.tripanomaly.NoHelpNeededResponse
import eu.mirivo.ridehailing.core.data.network.model.tripanomaly.RequestBoltHelpRequest
import eu.mirivo.ridehailing.core.data.network.model.tripanomaly.RequestBoltHelpResponse
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rider/safety")
interface TripAnomalyApi {

    @POST("tripAnomaly/noHelpNeeded")
    suspend fun noHelpNeeded(
        @Body body: NoHelpNeededRequest
    ): NoHelpNeededResponse

    @POST("tripAnomaly/requestBoltHelp")
    suspend fun requestBoltHelp(
        @Body body: RequestBoltHelpRequest
    ): RequestBoltHelpResponse

}
