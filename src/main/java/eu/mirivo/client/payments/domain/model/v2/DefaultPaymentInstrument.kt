/*
 * Pairs a payment flow with its default payment instrument's ID.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class DefaultPaymentInstrument(
    val paymentFlow: PaymentFlowContext,
    val paymentInstrumentId: String
) : Serializable
