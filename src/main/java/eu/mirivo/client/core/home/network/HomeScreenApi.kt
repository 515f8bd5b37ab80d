/*
 * Retrofit endpoints on the rider service for home-screen content and dropoff suggestions:
 * suspending POSTs with JSON bodies mapped to the request and response models, each marked
 * @Retryable.
 */
package eu.mirivo.client.core.home.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "rider")
interface HomeScreenApi {

    @Retryable
    @POST("homeScreen/content/get")
    suspend fun fetchHomeScreenContent(
        @Body request: HomeScreenContentRequest
    ): HomeScreenContentResponse

    @Retryable
    @POST("homeScreen/dropoffSuggestions/get")
    suspend fun getHomeDropoffSuggestions(
        @Body request: HomeDropoffSuggestionsRequest
    ): HomeDropoffSuggestionsResponse
}
