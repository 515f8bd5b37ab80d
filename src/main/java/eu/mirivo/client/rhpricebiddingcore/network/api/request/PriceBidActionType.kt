/*
 * Price bid action sent as action in UpdateOfferRequest: confirming the current bid, or submitting
 * a lower or higher one.
 */
package eu.mirivo.client.rhpricebiddingcore.network.api.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class PriceBidActionType {
    @SerializedName("confirm_bid") CONFIRM_BID,
    @SerializedName("submit_lower_bid") SUBMIT_LOWER_BID,
    @SerializedName("submit_higher_bid") SUBMIT_HIGHER_BID,
    @SerializedName("unknown") @FallbackEnumValue UNKNOWN,
}
