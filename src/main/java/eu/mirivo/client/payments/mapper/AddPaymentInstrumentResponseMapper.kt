/*
 * Maps an add-payment-instrument response to domain data by lifting the URL from the nested
 * result's challenge data as the redirection URL.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.v2.response.AddPaymentInstrumentResponse
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentData
import javax.inject.Inject

class AddPaymentInstrumentResponseMapper @Inject constructor() {

    fun map(from: AddPaymentInstrumentResponse): AddPaymentInstrumentData = AddPaymentInstrumentData(
        webChallengeUrl = from.result.challengeData.url
    )
}
