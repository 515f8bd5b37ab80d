/*
 * Holds the challenge that SubmitPayment.Challenge carries: either a card URL or a pair of Google
 * Pay strings.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

data class PaymentPreAuthorization(
    val challenge: Challenge,
) : Serializable {

    sealed interface Challenge : Serializable {

        data class Card(
            val url: String,
        ) : Challenge

        data class GooglePay(
            val paymentRequest: String,
            val data: String,
        ) : Challenge
    }
}
