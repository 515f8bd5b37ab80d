/*
 * Unchecked exception that wraps a message and an optional underlying cause.
 */
package ee.peldevel.client.core.services.analytics

class FailedAppsflyerDeeplink(text: String, cause: Throwable? = null) : java.lang.RuntimeException(text, cause)
