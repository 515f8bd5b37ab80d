/*
 * Exception with an optional message and a required surge value string.
 */
package ee.peldevel.client.core.errors

class ConfirmSurgeRequiredException(
    message: String?,
    val surgeVal: String,
) : Exception(message)
