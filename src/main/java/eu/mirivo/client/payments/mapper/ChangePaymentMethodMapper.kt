/*
 * Reduces a change-payment-method response to the challenge the client must complete, or OK when
 * none is needed.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.response.ChangePaymentMethodResponse
import eu.mirivo.client.payments.data.network.model.response.PaymentPreAuthorizationResponse
import eu.mirivo.client.payments.domain.model.ChangePaymentMethodChallenge

import javax.inject.Inject

class ChangePaymentMethodMapper @Inject constructor() {

    /**
     * A card challenge keeps only its URL, a Google Pay one its payment request and data. Neither
     * when has an else branch, so a new response or challenge subtype must be handled here before
     * this compiles.
     */
    fun map(response: ChangePaymentMethodResponse): ChangePaymentMethodChallenge = when (response) {
        is ChangePaymentMethodResponse.Challenged -> when (val challenge = response.paymentPreauthorization.challenge) {
            is PaymentPreAuthorizationResponse.Challenge.Card -> ChangePaymentMethodChallenge.Card(
                url = challenge.url
            )
            is PaymentPreAuthorizationResponse.Challenge.GooglePay -> ChangePaymentMethodChallenge.GooglePay(
                request = challenge.paymentRequest,
                data = challenge.data
            )
        }
        ChangePaymentMethodResponse.Ok -> ChangePaymentMethodChallenge.OK
    }
}
