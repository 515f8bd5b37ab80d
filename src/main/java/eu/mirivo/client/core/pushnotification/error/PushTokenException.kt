/*
 * Signals that no push token could be obtained; message and cause are both optional.
 */
package eu.mirivo.client.core.pushnotification.error

class PushTokenException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
