/*
 * A chosen payment method's id and name, with an optional profile id.
 */
package eu.mirivo.client.payments.domain.model

class PaymentMethodSelection(
    val paymentId: String,
    val paymentName: String,
    val profileId: Long?,
)
