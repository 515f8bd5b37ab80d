/*
 * Content for a payment instrument setup page: HTML title and text, payment items each bound to an
 * action, and optional page actions.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

data class SetUpPaymentInstrumentOptions(
    val titleHtml: String,
    val descriptionHtml: String,
    val paymentItems: List<PaymentItem>,
    val actions: List<BasePaymentInstrumentPageAction>?,
) : Serializable {

    data class PaymentItem(
        val iconUrl: String,
        val name: String,
        val description: String?,
        val action: BasePaymentInstrumentAction,
    ) : Serializable
}
