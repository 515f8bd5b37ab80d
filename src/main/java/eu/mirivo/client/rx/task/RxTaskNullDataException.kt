/*
 * A NullPointerException subtype carrying a message, so any catch block written for
 * NullPointerException also catches it.
 */
package eu.mirivo.client.rx.task

class RxTaskNullDataException(detailMessage: String) : NullPointerException(detailMessage)
