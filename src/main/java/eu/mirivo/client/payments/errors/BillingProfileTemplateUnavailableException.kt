/*
 * Exception for an unavailable billing profile template, carrying only a caller-supplied message.
 */
package eu.mirivo.client.payments.errors

class BillingProfileTemplateUnavailableException(message: String) : Exception(message)
