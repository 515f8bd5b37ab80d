/*
 * Wire values for a bid button's type, which Gson reads from the action's type field.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.button

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.FallbackEnumValue

enum class ButtonTypeResponse {
    @SerializedName("confirm_bid")
    CONFIRM,

    @SerializedName("submit_lower_bid")
    LOWER_BID,

    @SerializedName("submit_higher_bid")
    HIGHER_BID,

    /**
     * Has no serialized name and is marked with FallbackEnumValue instead.
     */
    @FallbackEnumValue
    UNKNOWN,
}
