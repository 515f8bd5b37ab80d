/*
 * Retrofit interface declaring a suspending POST to registerInterestToBecomeDriver with no request
 * body, returning the parsed BecomeDriverResponse.
 */
package eu.mirivo.client.sidemenucore.network

import eu.mirivo.client.network.annotation.BoltApiService
import retrofit2.http.POST

@BoltApiService(name = "rider")
interface BecomeDriverApi {

    @POST("registerInterestToBecomeDriver")
    suspend fun registerInterestToBecomeDriver(): BecomeDriverResponse
}
