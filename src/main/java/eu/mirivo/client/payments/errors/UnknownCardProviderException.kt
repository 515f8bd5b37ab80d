/*
 * Exception for an unknown card provider, carrying only a caller-supplied message.
 */
package eu.mirivo.client.payments.errors

class UnknownCardProviderException(message: String) : Exception(message)
