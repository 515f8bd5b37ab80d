/*
 * Exception with an optional message and a required info url string.
 */
package ee.peldevel.client.core.errors

class NeedToOpenInWebException(message: String?, val infoUrl: String) : Exception(message)
