/*
 * Wraps a cause and reuses its message, adding a nullable subtitle and an Int title.
 */
package eu.mirivo.client.core.domain.model.errors

class InsufficientFundsException(
    cause: Throwable,
    val subtitle: String?,
    val title: Int
) : IllegalStateException(cause.message, cause)
