/*
 * Exception with an optional message and cause, both defaulting to null.
 */
package eu.mirivo.client.analytics.services.firebase

class FirebaseAppInstanceIdException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
