/*
 * Exception for a failed feature activation that can wrap the underlying cause.
 */
package eu.mirivo.client.dynamic.error

class FeatureActivationException(message: String, cause: Throwable? = null) : Exception(message, cause)
