/*
 * Declares suspend Retrofit calls used while a ride order is active: listing instruments for a
 * payment change, starting or cancelling that change, answering a payment challenge, and paying.
 * Each call suspends until the response arrives and throws on failure rather than returning an
 * error value.
 */
package eu.mirivo.client.payments.data.network

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.payments.data.network.model.request.ChangePaymentMethodRequest
import eu.mirivo.client.payments.data.network.model.request.GetActiveOrderPaymentMethodRequest
import eu.mirivo.client.payments.data.network.model.request.ProcessChallengeForActiveOrderPaymentRequest
import eu.mirivo.client.payments.data.network.model.response.ActiveOrderPaymentMethodResponse
import eu.mirivo.client.payments.data.network.model.response.ChangePaymentMethodResponse
import eu.mirivo.client.payments.data.network.model.response.SubmitPaymentResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Api for payment-related operations when order becomes active
 */
@BoltApiService("rides/order")
interface PaymentActiveOrderApi {

    @POST("listInstrumentsForChangePaymentMethod")
    suspend fun getPaymentMethods(@Body body: GetActiveOrderPaymentMethodRequest): ActiveOrderPaymentMethodResponse

    @POST("changePaymentMethod")
    suspend fun changePaymentMethod(@Body body: ChangePaymentMethodRequest): ChangePaymentMethodResponse

    /**
     * Takes the same request type as changePaymentMethod, and with a Unit return the response body
     * is not parsed.
     */
    @POST("cancelChangePaymentMethod")
    suspend fun cancelChangePaymentMethod(@Body body: ChangePaymentMethodRequest)

    @POST("processChallengeForChangePaymentMethod")
    suspend fun processChallengeForChangePaymentMethod(@Body body: ProcessChallengeForActiveOrderPaymentRequest)

    /**
     * Shares its request type with processChallengeForChangePaymentMethod, so only the path
     * decides which flow the challenge belongs to.
     */
    @POST("processChallengeForOrderPayment")
    suspend fun processChallengeForOrderPayment(@Body body: ProcessChallengeForActiveOrderPaymentRequest)

    @POST("pay")
    suspend fun submitPayment(@Body body: OrderHandle): SubmitPaymentResponse
}
