/*
 * Retrofit interface for writing and reading communication consents on the service named comms.
 * Both calls are suspending POSTs marked retryable with incremental backoff.
 */
package eu.mirivo.client.consentscore.network

import eu.mirivo.client.consentscore.network.model.ChangeUserConsentRequest
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesRequest
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesResponse
import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable

import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "comms")
interface UserConsentApi {
    /**
     * Returns nothing, so a call that completes without throwing is the only sign of success.
     */
    @Retryable(incrementalBackoff = true)
    @POST("profile/setConsents")
    suspend fun changeUserConsents(@Body changeUserConsentRequest: ChangeUserConsentRequest)

    @Retryable(incrementalBackoff = true)
    @POST("profile/getConsents")
    suspend fun getUserConsents(@Body getCommPreferencesRequest: GetCommPreferencesRequest): GetCommPreferencesResponse
}
