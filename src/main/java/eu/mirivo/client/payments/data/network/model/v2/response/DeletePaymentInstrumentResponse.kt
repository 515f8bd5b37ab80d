/*
 * Empty response type for deleting a payment instrument; it declares no fields.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

class DeletePaymentInstrumentResponse
