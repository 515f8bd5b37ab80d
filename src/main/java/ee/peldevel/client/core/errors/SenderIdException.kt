/*
 * Exception whose message and cause both default to null when omitted.
 */
package ee.peldevel.client.core.errors

class SenderIdException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
