/*
 * Wraps the failure that ended a retried request, with the reason the retries were made, so
 * callers can look through the wrapper at the original cause (see ExceptionUtils).
 */
package eu.mirivo.client.network.exceptions

class RetryException(
    val reason: Reason,
    cause: Throwable,
) : RuntimeException(cause.message, cause) {

    sealed interface Reason {
        data object NetworkConnection : Reason
        data object ServerError : Reason
    }
}
