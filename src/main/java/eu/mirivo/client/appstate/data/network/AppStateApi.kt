/*
 * Declares the two app-state calls on the service registered as mobility: a GET for asset
 * overrides, and a POST that sends a startup request body and returns the startup state. Both are
 * suspend functions and are marked retryable with incremental backoff.
 */
package eu.mirivo.client.appstate.data.network

import eu.mirivo.client.appstate.data.network.model.GetAppAssetsResponse
import eu.mirivo.client.appstate.data.network.model.GetAppStateOnStartupRequest
import eu.mirivo.client.appstate.data.network.model.GetAppStateOnStartupResponse
import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@BoltApiService(name = "mobility")
interface AppStateApi {

    @Retryable(
        incrementalBackoff = true
    )
    @GET("appState/getAssetOverrides")
    suspend fun getAppStateAssets(): GetAppAssetsResponse

    @Retryable(
        incrementalBackoff = true
    )
    @POST("appState/get/v1")
    suspend fun getStateOnStartup(
        @Body request: GetAppStateOnStartupRequest
    ): GetAppStateOnStartupResponse
}
