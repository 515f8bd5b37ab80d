/*
 * Reports what the user did on the signup payment setup page. It is a suspend call that ignores
 * the response body and carries a retry annotation.
 */
package eu.mirivo.client.payments.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import eu.mirivo.client.payments.data.network.model.request.PaymentSetUpPageActionRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Payment options setup flow related functions.
 */
@BoltApiService("user")
interface PaymentOptionSetupApi {
    @POST("signup/storePaymentSetUpPageAction")
    @Retryable(incrementalBackoff = true)
    suspend fun sendPaymentSetupPageAction(@Body body: PaymentSetUpPageActionRequest)
}
