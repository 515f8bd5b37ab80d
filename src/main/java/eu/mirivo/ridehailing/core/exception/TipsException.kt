/*
 * Setting tips failed with the backend's tips error; message is the text to show.
 */
package eu.mirivo.ridehailing.core.exception

class TipsException(message: String?, cause: Throwable?) : Exception(message, cause)
