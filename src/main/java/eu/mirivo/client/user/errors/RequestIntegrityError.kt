/*
 * An IllegalStateException for integrity request failures, optionally keeping the underlying
 * cause.
 */
package eu.mirivo.client.user.errors

class RequestIntegrityError(
    message: String, cause: Throwable? = null
) : IllegalStateException(message, cause)
