/*
 * Declares payment-service calls that list instruments with balance data, choose the signup and
 * default options, confirm a Google Pay token and fetch one instrument. Only the listing call is
 * an RxJava Single, so it starts on subscription, and the rest are suspend functions.
 */
package eu.mirivo.client.payments.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import eu.mirivo.client.payments.data.network.model.request.ConfirmGooglePayTokenRequest
import eu.mirivo.client.payments.data.network.model.request.GetPaymentInstrumentRequest
import eu.mirivo.client.payments.data.network.model.response.ConfirmTokenResponse
import eu.mirivo.client.payments.data.network.model.response.GetPaymentInstrumentResponse
import eu.mirivo.client.payments.data.network.model.v2.request.GetPaymentsDataV2Request
import eu.mirivo.client.payments.data.network.model.v2.request.SetDefaultPaymentRequest
import eu.mirivo.client.payments.data.network.model.v2.request.SetSignupPaymentOptionRequest
import eu.mirivo.client.payments.data.network.model.v2.response.GetPaymentsDataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("payment")
interface PaymentsBalanceApi {
    @POST("instrument/listWithBalanceData")
    fun getPaymentsDataV2(@Body body: GetPaymentsDataV2Request): Single<GetPaymentsDataResponse>

    /**
     * These two setters return Unit, so success is signalled only by the call finishing without an
     * exception.
     */
    @POST("setSignUpPaymentOption")
    suspend fun setSignupPaymentOption(@Body body: SetSignupPaymentOptionRequest)

    @POST("instrument/setDefault")
    suspend fun setDefaultPaymentInstrument(@Body body: SetDefaultPaymentRequest)

    @POST("confirmGooglepayPaymentToken")
    suspend fun confirmGooglePayPaymentToken(@Body request: ConfirmGooglePayTokenRequest): ConfirmTokenResponse

    @POST("instrument/get")
    @Retryable
    suspend fun getPaymentInstrument(@Body request: GetPaymentInstrumentRequest): GetPaymentInstrumentResponse
}
