/*
 * The backend asks the user to pass a verification before going on; subclasses tell which.
 */
package ee.peldevel.client.core.errors

abstract class VerificationRequiredException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
