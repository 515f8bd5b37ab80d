/*
 * Groups string constants shared by payment code; ADD_CARD and ADD_PAYPAL hold spaced values,
 * unlike the others.
 */
package eu.mirivo.client.payments.domain

object Constants {
    const val PAYMENT_METHOD_CHANGE_TAG: String = "payment_method_change_tag"
    const val PAYMENT_METHODS: String = "payment_methods"
    const val ADD_CARD: String = "add card"
    const val ADD_PAYPAL: String = "add paypal"
    const val SETUP_PAYMENT: String = "setup_payment"
}
