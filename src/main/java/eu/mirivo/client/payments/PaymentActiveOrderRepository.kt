/*
 * Sends payment calls for an order in progress to the backend and turns their responses into
 * domain models. Changing the payment method, reporting a challenge outcome, cancelling a change
 * and submitting payment each make one call. Fetching the order's payment methods is the one read
 * that is retried, with growing pauses between attempts. All calls share a single API client that
 * is created lazily.
 */
package eu.mirivo.client.payments

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentActiveOrderApi
import eu.mirivo.client.payments.data.network.model.request.ChangePaymentMethodRequest
import eu.mirivo.client.payments.data.network.model.request.GetActiveOrderPaymentMethodRequest
import eu.mirivo.client.payments.data.network.model.request.ProcessChallengeForActiveOrderPaymentRequest
import eu.mirivo.client.payments.domain.model.ChallengeStatus
import eu.mirivo.client.payments.domain.model.ChangePaymentMethodChallenge
import eu.mirivo.client.payments.domain.model.SubmitPayment
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.mapper.ChangePaymentMethodMapper
import eu.mirivo.client.payments.mapper.GetActiveOrderPaymentMethodMapper
import eu.mirivo.client.payments.mapper.SubmitPaymentResponseMapper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

class PaymentActiveOrderRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val mapper: ChangePaymentMethodMapper,
    private val getActiveOrderPaymentMethodMapper: GetActiveOrderPaymentMethodMapper,
    private val submitPaymentResponseMapper: SubmitPaymentResponseMapper,
) : NoOpLogoutCleanable() {

    /**
     * The client is built on first use, so injecting this class makes no service call.
     */
    private val paymentsActiveOrderApi by lazy { apiCreator.createApiForService(PaymentActiveOrderApi::class.java) }

    suspend fun changPaymentMethod(paymentId: String, orderHandle: OrderHandle): ChangePaymentMethodChallenge =
        mapper.map(paymentsActiveOrderApi.changePaymentMethod(ChangePaymentMethodRequest(paymentId, orderHandle)))

    suspend fun getPaymentsActiveOrder(
        orderHandle: OrderHandle,
        externalPaymentMethods: List<String>,
        selectedBillingProfile: BillingProfileV2,
    ): PaymentInformationV2 {
        var attempt = 0
        // Retries failed requests with exponentially growing delay; cancellation is never retried
        while (true) {
            val result = try {
                val request = GetActiveOrderPaymentMethodRequest(orderHandle, externalPaymentMethods)
                Result.success(
                    getActiveOrderPaymentMethodMapper.map(
                        paymentsActiveOrderApi.getPaymentMethods(request),
                        selectedBillingProfile,
                    ),
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // Any other cancellation is rethrown at once, so the coroutine stops and is not
                // retried.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isFailure) {
                // The pause doubles each time and is worked out before the counter grows: attempts
                // 0, 1 and 2 wait 2000, 4000 and 8000 ms. The fourth failure gives attempt 4,
                // which is over MAX_RETRIES, so the request runs at most four times with 14 s of
                // waiting.
                val delayMs = (2.0.pow(attempt) * RETRY_DELAY).toLong()
                attempt++
                if (attempt <= MAX_RETRIES) {
                    delay(delayMs)
                    continue
                }
            }
            // On success this returns the mapped value. Once the retries run out it throws the
            // last failure's exception.
            return result.getOrThrow()
        }
    }

    suspend fun processChallengeForChangePaymentMethod(orderHandle: OrderHandle, status: ChallengeStatus) {
        paymentsActiveOrderApi.processChallengeForChangePaymentMethod(
            ProcessChallengeForActiveOrderPaymentRequest(orderHandle, status.getChallengeStatus()),
        )
    }

    suspend fun processChallengeForOrderPayment(orderHandle: OrderHandle, status: ChallengeStatus) {
        paymentsActiveOrderApi.processChallengeForOrderPayment(
            ProcessChallengeForActiveOrderPaymentRequest(orderHandle, status.getChallengeStatus()),
        )
    }

    /**
     * The when has no else branch, so a new domain status will not compile until it is mapped to
     * its request value.
     */
    private fun ChallengeStatus.getChallengeStatus(): ProcessChallengeForActiveOrderPaymentRequest.ChallengeStatus =
        when (this) {
            ChallengeStatus.SUCCESS -> ProcessChallengeForActiveOrderPaymentRequest.ChallengeStatus.SUCCESS
            ChallengeStatus.FAIL -> ProcessChallengeForActiveOrderPaymentRequest.ChallengeStatus.FAIL
            ChallengeStatus.CANCEL -> ProcessChallengeForActiveOrderPaymentRequest.ChallengeStatus.CANCEL
        }

    suspend fun cancelChangePaymentMethod(paymentId: String, orderHandle: OrderHandle) {
        paymentsActiveOrderApi.cancelChangePaymentMethod(ChangePaymentMethodRequest(paymentId, orderHandle))
    }

    suspend fun submitPayment(orderHandle: OrderHandle): SubmitPayment = submitPaymentResponseMapper.map(paymentsActiveOrderApi.submitPayment(orderHandle))

    private companion object {
        // RETRY_DELAY is the base pause in milliseconds for the first retry. Later pauses are this
        // value times a power of two.
        const val MAX_RETRIES = 3
        const val RETRY_DELAY = 2000L
    }
}
