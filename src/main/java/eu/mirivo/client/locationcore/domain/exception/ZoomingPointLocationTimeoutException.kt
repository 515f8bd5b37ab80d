/*
 * Exception that only wraps a cause, for zooming-point location timeouts.
 */
package eu.mirivo.client.locationcore.domain.exception

class ZoomingPointLocationTimeoutException(cause: Throwable) : Exception(cause)
