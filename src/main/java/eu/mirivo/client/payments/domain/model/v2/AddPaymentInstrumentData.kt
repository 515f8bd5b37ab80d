/*
 * Holds one web challenge URL as immutable data for adding a payment instrument.
 */
package eu.mirivo.client.payments.domain.model.v2

data class AddPaymentInstrumentData(val webChallengeUrl: String)
