/*
 * Exception that only wraps a cause, so its message is the cause's toString() result.
 */
package ee.peldevel.client.core.errors

class GetInstallerException(cause: Throwable) : Exception(cause)
