/*
 * Exception requiring a message and a cause, plus an optional display message.
 */
package ee.peldevel.client.core.errors

class PaymentMethodHasRecentlyFailedAuthException(
    message: String,
    cause: Throwable,
    val displayMessage: String?
) : Exception(message, cause)
