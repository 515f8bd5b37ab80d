/*
 * Result of submitting a payment: success, a pre-authorization challenge, or pending with an HTML
 * title and optional message.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

sealed interface SubmitPayment : Serializable {

    data object Ok : SubmitPayment

    data class Challenge(
        val preAuth: PaymentPreAuthorization,
    ) : SubmitPayment

    data class Pending(
        val titleHtml: String,
        val messageHtml: String?,
    ) : SubmitPayment
}
