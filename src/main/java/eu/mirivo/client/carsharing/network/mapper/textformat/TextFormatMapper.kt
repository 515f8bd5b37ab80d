/*
 * Turns a network text format into its domain form. Currency is the only kind, and its locale's
 * language and country are copied field by field.
 */
package eu.mirivo.client.carsharing.network.mapper.textformat

import eu.mirivo.client.carsharing.domain.model.textformat.LocaleModel
import eu.mirivo.client.carsharing.domain.model.textformat.TextFormat
import eu.mirivo.client.carsharing.network.model.textformat.LocaleNetworkModel
import eu.mirivo.client.carsharing.network.model.textformat.TextFormatNetworkModel

import javax.inject.Inject

class TextFormatMapper @Inject constructor() {

    fun map(from: TextFormatNetworkModel): TextFormat {
        // The `when` has a single branch and no `else`, so a new TextFormatNetworkModel subtype
        // makes this fail to compile until it gets its own mapping.
        return when (from) {
            is TextFormatNetworkModel.Currency -> mapCurrencyTextFormat(from)
        }
    }

    /**
     * The currency code and both fraction-digit limits pass through unchanged. Nothing here checks
     * that minFractionDigits is at most maxFractionDigits.
     */
    private fun mapCurrencyTextFormat(from: TextFormatNetworkModel.Currency): TextFormat.Currency {
        return TextFormat.Currency(
            locale = mapLocale(from.locale),
            currencyCode = from.currencyCode,
            minFractionDigits = from.minFractionDigits,
            maxFractionDigits = from.maxFractionDigits,
        )
    }

    private fun mapLocale(from: LocaleNetworkModel): LocaleModel {
        return LocaleModel(
            language = from.language,
            country = from.country,
        )
    }
}
