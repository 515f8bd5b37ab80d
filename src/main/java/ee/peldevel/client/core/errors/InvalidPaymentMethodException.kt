/*
 * IllegalStateException with an optional title and display message for the user; every parameter
 * defaults to null.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.tools.extensions.takeIfNotBlank

class InvalidPaymentMethodException(
    message: String? = null,
    cause: Throwable? = null,
    val title: String? = null,
    val displayMessage: String? = null
) : IllegalStateException(message, cause) {
    /**
     * Builds from the network exception by keeping its message, using it as the cause, and taking
     * the display title and message from its response through takeIfNotBlank.
     */
    constructor(e: TaxifyException) : this(
        message = e.message,
        cause = e,
        title = e.response.displayErrorTitle.takeIfNotBlank(),
        displayMessage = e.response.displayErrorMessage.takeIfNotBlank()
    )
}
