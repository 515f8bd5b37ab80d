package eu.mirivo.client.scheduledrides.core.data.network.error

import eu.mirivo.client.network.exceptions.TaxifyException

/**
 * Specific [IllegalStateException] (Illegal state) that is thrown when
 * the requested service is not supported in the user's current area.
 *
 * @param message detailed message explaining why this exception is thrown.
 * @param cause the cause which leads to this exception.
 */
public open class AreaNotSupportedException(
    message: String?,
    override val cause: TaxifyException?,
) : IllegalStateException(message, cause)
