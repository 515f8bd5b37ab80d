/*
 * Unchecked exception carrying a message and an optional underlying cause.
 */
package eu.mirivo.client.social.error

class RefreshGoogleTokenException(
    message: String,
    cause: Throwable?,
) : RuntimeException(message, cause)
