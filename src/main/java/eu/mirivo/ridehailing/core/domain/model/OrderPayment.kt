/*
 * Groups an optional HTML subtitle with a list of payment method entries.
 */
package eu.mirivo.ridehailing.core.domain.model

data class OrderPayment(
    val subtitleHtml: String?,
    val paymentMethods: List<OrderPaymentMethod>
)
