/*
 * Opaque handle for one pushed context; its equality follows the wrapped object.
 */
package eu.mirivo.client.payments.domain.context

data class PaymentContextToken(private val token: Any)
