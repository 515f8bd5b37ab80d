/*
 * Models tip state as a serializable sealed hierarchy: ActiveTips holds the preset items, the
 * selected index, the current amount and a CustomTip. CustomTip turns amounts into display strings
 * by combining NumberUtils price stripping with its symbol position, and reuses that for its min
 * and max bounds.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.utils.NumberUtils
import java.io.Serializable

sealed class TipsEntity : Serializable {

    data class ActiveTips(
        val customTip: CustomTip,
        val items: List<Item>,
        val selectedTipIndex: Int,
        val currentAmount: Double?,
        val currentAmountFormatted: String?,
        val uiData: UiData?,
    ) : TipsEntity() {

        /**
         * Treats null and zero alike as no current amount.
         */
        fun isEmptyCurrentAmount() = currentAmount == null || currentAmount == 0.0
    }

    data class UiData(
        val label: String,
    ) : Serializable

    data class Item(
        val exactAmount: Double,
        val exactAmountWithCurrency: String,
        val id: String,
        val text: String,
    ) : Serializable

    data class CustomTip(
        val currencySymbol: String,
        val customTipMaxAmount: Double,
        val customTipMinAmount: Double,
        val fraction: Int,
        val currencySymbolPosition: CurrencySymbolPosition,
        val description: String,
        val id: String,
    ) : Serializable {

        fun getPriceWithCurrency(price: Double, ignoreLocale: Boolean = false): String {
            // fraction and ignoreLocale go to NumberUtils unchanged.
            val strippedPrice = NumberUtils.getStrippedPrice(price, fraction, ignoreLocale)

            // A stripped price "5" with symbol "$" gives "$5" at START and "5$" at END.
            return if (currencySymbolPosition == CurrencySymbolPosition.START) {
                "$currencySymbol$strippedPrice"
            } else {
                "$strippedPrice$currencySymbol"
            }
        }

        fun getMaxAmountWithCurrency() = getPriceWithCurrency(customTipMaxAmount)

        fun getMinAmountWithCurrency() = getPriceWithCurrency(customTipMinAmount)

        /**
         * Counts integer digits only, since toInt truncates: 150.99 becomes "150", length 3.
         */
        fun getMaxPriceLength() = customTipMaxAmount.toInt().toString().length
    }

    enum class CurrencySymbolPosition {
        START, END
    }
}
