/*
 * Holds a JSON tip-options response that Gson fills by matching each @SerializedName key to a
 * property. The outer class carries optional preset items, settings, current amount and UI label,
 * while the custom-tip block is declared non-null. The nested classes only carry values and have
 * no behavior.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class TipsNetworkResponse(
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("settings") val settings: Settings?,
    @SerializedName("custom_tip") val customTip: CustomTip,
    @SerializedName("current_amount") val currentAmount: Double?,
    @SerializedName("ui_data") val uiData: UiData?,
) {
    data class Item(
        @SerializedName("exact_amount") val exactAmount: Double,
        @SerializedName("exact_amount_with_currency") val exactAmountWithCurrency: String,
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String
    )

    data class Settings(
        @SerializedName("selected_tip_index") val selectedTipIndex: Int
    )

    /**
     * Bounds and fraction are kept as received, and nothing here checks that minAmount is no
     * greater than maxAmount.
     */
    data class CustomTip(
        @SerializedName("currency_symbol") val currencySymbol: String,
        @SerializedName("max_amount") val maxAmount: Double,
        @SerializedName("min_amount") val minAmount: Double,
        @SerializedName("fraction") val fraction: Int,
        @SerializedName("currency_symbol_position") val currencySymbolPosition: String,
        @SerializedName("id") val id: String,
        @SerializedName("description") val description: String
    )

    data class UiData(
        @SerializedName("current_amount_label") val currentAmountLabel: String
    )
}
