/*
 * Exception for a failed feature load that carries only a message.
 */
package eu.mirivo.client.dynamic.error

class FeatureLoadingFailedException(message: String) : Exception(message)
