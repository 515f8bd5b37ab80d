/*
 * Fixed string keys naming payment types, compile-time constants usable in when-branches and
 * annotations.
 */
package eu.mirivo.client.payments.domain.model

object PaymentTypeConstants {
    const val DEFAULT = "default"
    const val BUSINESS = "business"
    const val CASH = "cash"

    /**
     * Payment methods available only for Adyen.
     */
    const val PAYPAL = "adyen_paypal"

    const val PROCESSOUT = "processout"
}
