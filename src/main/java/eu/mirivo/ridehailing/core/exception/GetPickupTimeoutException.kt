/*
 * Exception that requires a non-null cause; its message defaults to that cause's string.
 */
package eu.mirivo.ridehailing.core.exception

class GetPickupTimeoutException(cause: Throwable) : Exception(cause)
