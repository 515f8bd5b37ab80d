/*
 * Translates the network result of a payment submission into the domain SubmitPayment. It keeps
 * the three outcomes: success, pending with HTML texts, or a challenge that carries a
 * pre-authorisation.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.response.PaymentPreAuthorizationResponse
import eu.mirivo.client.payments.data.network.model.response.SubmitPaymentResponse
import eu.mirivo.client.payments.domain.model.PaymentPreAuthorization
import eu.mirivo.client.payments.domain.model.SubmitPayment
import javax.inject.Inject

class SubmitPaymentResponseMapper @Inject constructor() {

    /**
     * Pending copies both HTML texts from pendingUi. Challenged keeps the kind of challenge: a
     * card challenge carries only its URL, and a Google Pay challenge carries its payment request
     * and data.
     */
    fun map(from: SubmitPaymentResponse): SubmitPayment =
        when (from) {
            is SubmitPaymentResponse.Ok -> SubmitPayment.Ok
            is SubmitPaymentResponse.Pending -> SubmitPayment.Pending(
                titleHtml = from.pendingUi.titleHtml,
                messageHtml = from.pendingUi.messageHtml
            )
            is SubmitPaymentResponse.Challenged -> SubmitPayment.Challenge(
                preAuth = PaymentPreAuthorization(
                    challenge = when (val challenge = from.paymentPreauthorization.challenge) {
                        is PaymentPreAuthorizationResponse.Challenge.Card -> PaymentPreAuthorization.Challenge.Card(
                            url = challenge.url,
                        )
                        is PaymentPreAuthorizationResponse.Challenge.GooglePay -> PaymentPreAuthorization.Challenge.GooglePay(
                            paymentRequest = challenge.paymentRequest,
                            data = challenge.data,
                        )
                    },
                )
            )
        }
}
