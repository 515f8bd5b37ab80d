/*
 * Singleton payment type objects, each carrying a string name taken from the companion constants.
 */
package eu.mirivo.client.payments.domain.model

sealed class PaymentGlobalType(val name: String) {
    object Cash : PaymentGlobalType(CASH)
    object CreditCard : PaymentGlobalType(CREDIT_CARD)
    object PayPal : PaymentGlobalType(PAYPAL)
    object Business : PaymentGlobalType(BUSINESS)
    object Unknown : PaymentGlobalType(UNKNOWN)

    companion object {
        /**
         * Cash maps to "default", not "cash", so code comparing against a name string must use
         * this constant.
         */
        const val CASH = "default"
        const val CREDIT_CARD = "creditcard"
        const val PAYPAL = "paypal"
        const val BUSINESS = "business"
        const val UNKNOWN = "unknown"
    }
}
