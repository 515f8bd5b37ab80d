/*
 * Timeout exception for fetching a shared trip's address, wrapping its cause.
 */
package ee.peldevel.client.core.errors.timeout

class ShareTripGetAddressTimeoutException : Exception {
    constructor(cause: Throwable) : super(cause)
}
