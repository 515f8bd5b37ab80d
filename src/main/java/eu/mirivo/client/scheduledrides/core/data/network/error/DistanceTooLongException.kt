/*
 * IllegalStateException subtype that keeps the causing TaxifyException, typed, together with its
 * message.
 */
package eu.mirivo.client.scheduledrides.core.data.network.error

import eu.mirivo.client.network.exceptions.TaxifyException

public class DistanceTooLongException(
    message: String?,
    override val cause: TaxifyException?,
) : IllegalStateException(message, cause)
