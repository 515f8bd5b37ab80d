/*
 * Retrofit interface for the tracking-consent endpoints of the service named profile: one read and
 * two writes. All three are suspending POST calls, so HTTP failures surface as exceptions in the
 * calling coroutine.
 */
package eu.mirivo.client.consentscore.network

import eu.mirivo.client.appstate.data.network.model.PrivacyConsentsResponse
import eu.mirivo.client.consentscore.network.model.PrivacyConsentsExtendedResponse
import eu.mirivo.client.consentscore.network.model.PrivacyConsentsRequest
import eu.mirivo.client.consentscore.network.model.PrivacyConsentsSetRequest
import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable

import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "profile")
interface PrivacyConsentApi {
    /**
     * Sends no body and, unlike the two writes below, carries no Retryable annotation.
     */
    @POST("trackingConsents/get")
    suspend fun getPrivacyConsents(): PrivacyConsentsExtendedResponse

    /**
     * Returns the shorter PrivacyConsentsResponse rather than the extended form that get and
     * change return.
     */
    @Retryable(incrementalBackoff = true)
    @POST("trackingConsents/allow")
    suspend fun setPrivacyConsents(@Body request: PrivacyConsentsSetRequest): PrivacyConsentsResponse

    @Retryable(incrementalBackoff = true)
    @POST("trackingConsents/change")
    suspend fun changePrivacyConsents(@Body request: PrivacyConsentsRequest): PrivacyConsentsExtendedResponse
}
