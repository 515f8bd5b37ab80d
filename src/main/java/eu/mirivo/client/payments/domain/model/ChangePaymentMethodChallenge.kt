/*
 * Closed set of results when changing a payment method: none needed, a card URL, or Google Pay
 * request data.
 */
package eu.mirivo.client.payments.domain.model

sealed interface ChangePaymentMethodChallenge {

    data object OK : ChangePaymentMethodChallenge {
        /**
         * Gives the plain name as its string form.
         */
        override fun toString() = "OK"
    }

    data class Card(val url: String) : ChangePaymentMethodChallenge

    data class GooglePay(
        val request: String,
        val data: String,
    ) : ChangePaymentMethodChallenge
}
