/*
 * Turns a domain text format into a java.text NumberFormat. The when in map is exhaustive over
 * TextFormat, so a new subtype needs its own branch before this compiles.
 */
package eu.mirivo.client.carsharing.ui.mapper.textformat

import eu.mirivo.client.carsharing.domain.model.textformat.TextFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * Mapper for [TextFormat.Currency] to [NumberFormat] elements.
 */
class TextFormatUiMapper @Inject constructor() {

    fun map(from: TextFormat): NumberFormat {
        return when (from) {
            is TextFormat.Currency -> mapCurrencyTextFormat(from)
        }
    }

    private fun mapCurrencyTextFormat(from: TextFormat.Currency): NumberFormat {
        // The locale decides the separators and symbol placement, while the currency code replaces
        // the locale's default currency on the formatter.
        return NumberFormat.getCurrencyInstance(Locale(from.locale.language, from.locale.country)).apply {
            currency = Currency.getInstance(from.currencyCode)
            // A digit limit that is not set keeps the currency instance's default.
            from.minFractionDigits?.let { minimumFractionDigits = it }
            from.maxFractionDigits?.let { maximumFractionDigits = it }
        }
    }
}
