/*
 * Converts a card-scheme lookup response into CardSchemeDetails, or null when the response carries
 * an error.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.v2.request.GetCardSchemeDetailsResponse
import eu.mirivo.client.payments.domain.model.CardSchemeDetails

import javax.inject.Inject

class CardSchemeDetailsResponseMapper @Inject constructor() {

    /**
     * cardBin comes from the caller, not the response; the remaining fields are copied from the
     * returned scheme.
     */
    fun map(
        from: GetCardSchemeDetailsResponse,
        cardBin: String
    ): CardSchemeDetails? = when (val result = from.result) {
        is GetCardSchemeDetailsResponse.Result.Success -> CardSchemeDetails(
            bin = cardBin,
            name = result.scheme.name,
            iconUrl = result.scheme.iconUrl,
            cvcRequired = result.scheme.cvcRequired,
            cvcLength = result.scheme.cvcLength,
            panPatterns = result.scheme.panPatterns,
        )
        is GetCardSchemeDetailsResponse.Result.Error -> null
    }
}
