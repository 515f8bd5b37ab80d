/*
 * Exception that only wraps another throwable, given as its cause.
 */
package eu.mirivo.client.appstate.error

class AppStateOnStartupException(cause: Throwable) : Exception(cause)
