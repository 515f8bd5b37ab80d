/*
 * IllegalStateException subtype that wraps an optional TaxifyException; the message and the cause
 * both default to null.
 */
package eu.mirivo.client.scheduledrides.core.data.network.error

import eu.mirivo.client.network.exceptions.TaxifyException

public class NoSelectedPaymentMethodFoundException(
    message: String? = null,
    override val cause: TaxifyException? = null,
) : IllegalStateException(message, cause)
