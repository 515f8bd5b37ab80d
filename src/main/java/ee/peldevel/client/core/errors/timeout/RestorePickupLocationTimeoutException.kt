/*
 * Timeout exception for restoring the pickup location, wrapping the underlying cause.
 */
package ee.peldevel.client.core.errors.timeout

class RestorePickupLocationTimeoutException : Exception {
    constructor(cause: Throwable) : super(cause)
}
