/*
 * Sealed exception for timeouts while finding the initial location, split into Global and Gps
 * cases.
 */
package ee.peldevel.client.core.errors.timeout

sealed class FindInitialLocationTimeoutException(cause: Throwable) : Exception(cause) {
    class Global(cause: Throwable) : FindInitialLocationTimeoutException(cause)
    class Gps(cause: Throwable) : FindInitialLocationTimeoutException(cause)
}
