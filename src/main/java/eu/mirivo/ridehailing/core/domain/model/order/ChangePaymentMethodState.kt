/*
 * Maps the payment-method change state to its lowercase wire string.
 */
package eu.mirivo.ridehailing.core.domain.model.order

enum class ChangePaymentMethodState(val value: String) {
    PENDING(value = "pending")
}
