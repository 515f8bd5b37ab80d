/*
 * Thrown while a payment instrument's status is still pending, so the status request is retried.
 */
package eu.mirivo.client.payments.errors

class PaymentStatusPendingException : Exception("Payment instrument status is pending")
