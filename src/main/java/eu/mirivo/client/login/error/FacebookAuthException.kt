/*
 * Declares an Exception subclass that wraps another Throwable as its cause and adds no message of
 * its own.
 */
package eu.mirivo.client.login.error

class FacebookAuthException(
    cause: Throwable
) : Exception(cause)
