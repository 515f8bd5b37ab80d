/*
 * Maps an optional tips network response into active tip settings, and formats the current amount
 * using the locale of the current resources configuration. A null response gives null. A response
 * without items is logged as an error and also gives null. Custom tip limits, preset items and the
 * selected index are copied. The currency symbol position string is turned into an enum, with a
 * logged fallback for unknown values.
 */
package ee.peldevel.client.core.data.network.mappers.order

import android.content.Context
import android.content.res.Configuration
import eu.mirivo.client.extensions.localeCompat
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.network.model.TipsNetworkResponse
import eu.mirivo.ridehailing.core.domain.model.TipsEntity
import java.util.Locale
import javax.inject.Inject

class TipsMapper @Inject constructor(private val context: Context) {

    /**
     * Errors from this mapper, such as an invalid response or an unknown symbol position, go to
     * the ride-details ride-hailing logger.
     */
    private val logger: Logger = Loggers.RideHailing.rideDetails

    fun map(from: TipsNetworkResponse?): TipsEntity? {
        if (from == null) return null

        val items = from.items
        val customTip = from.customTip

        // Only the presence of items decides whether the response is usable. The custom tip is
        // read without a null check.
        val tip: TipsEntity = if (items != null) {
            val mappedCustomTip = TipsEntity.CustomTip(
                currencySymbol = customTip.currencySymbol,
                customTipMaxAmount = customTip.maxAmount,
                customTipMinAmount = customTip.minAmount,
                fraction = customTip.fraction,
                currencySymbolPosition = getCurrencySymbolPosition(customTip.currencySymbolPosition),
                description = customTip.description,
                id = customTip.id,
            )
            val mappedItems = items.map {
                TipsEntity.Item(
                    exactAmount = it.exactAmount,
                    exactAmountWithCurrency = it.exactAmountWithCurrency,
                    id = it.id,
                    text = it.text,
                )
            }
            val settings = from.settings
            // The selected index falls back to 0 when settings are missing. The formatted amount
            // uses the custom tip's fraction digits.
            TipsEntity.ActiveTips(
                customTip = mappedCustomTip,
                items = mappedItems,
                selectedTipIndex = settings?.selectedTipIndex ?: 0,
                currentAmount = from.currentAmount,
                currentAmountFormatted = formatted(from.currentAmount, from.customTip.fraction),
                uiData = from.uiData?.let { mapUiData(uiData = it) }
            )
        } else {
            logger.e(IllegalStateException("Tips response is not valid, it should have items or disabled info"))
            return null
        }
        return tip
    }

    private fun mapUiData(uiData: TipsNetworkResponse.UiData) = TipsEntity.UiData(
        label = uiData.currentAmountLabel
    )

    /**
     * Returns null for a null amount. With a fraction above zero it formats to that many decimals
     * in the current locale, so 2.5 with fraction 2 gives "2.50", or "2,50" in a comma-decimal
     * locale. With zero or a negative fraction it uses Double.toString, which gives "2.5".
     */
    private fun formatted(amount: Double?, fraction: Int): String? {
        return amount?.let { exactAmount ->
            if (fraction > 0) {
                String.format(getLocale(), "%.${fraction}f", exactAmount)
            } else {
                exactAmount.toString()
            }
        }
    }

    private fun getLocale(): Locale {
        // The locale is read from the current resources configuration on every call rather than
        // cached.
        val configuration: Configuration = context.resources.configuration
        return configuration.localeCompat
    }

    /**
     * Matches "start" or "end" exactly and is case-sensitive. Any other value is logged and
     * treated as START.
     */
    private fun getCurrencySymbolPosition(currencySymbolPosition: String): TipsEntity.CurrencySymbolPosition {
        return if (currencySymbolPosition == START) {
            TipsEntity.CurrencySymbolPosition.START
        } else if (currencySymbolPosition == END) {
            TipsEntity.CurrencySymbolPosition.END
        } else {
            logger.e("unknown currency symbol position $currencySymbolPosition")
            TipsEntity.CurrencySymbolPosition.START
        }
    }

    private companion object {
        const val START = "start"
        const val END = "end"
    }
}
