/*
 * Order exception that needs a message; the cause defaults to null.
 */
package eu.mirivo.ridehailing.core.exception

class OrderException(
    msg: String,
    cause: Throwable? = null,
) : Exception(msg, cause)
