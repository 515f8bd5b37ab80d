/*
 * Exception type for failures of the in-app update flow, carrying a message.
 */
package eu.mirivo.client.updateapp.error

class InAppUpdateFailException(message: String) : Exception(message)
