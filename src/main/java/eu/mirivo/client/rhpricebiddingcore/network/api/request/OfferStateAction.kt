/*
 * Offer decision sent as new_state in UpdateOfferRequest; Gson writes ACCEPT as "accepted" and
 * REJECT as "rejected".
 */
package eu.mirivo.client.rhpricebiddingcore.network.api.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class OfferStateAction {
    @SerializedName("accepted") ACCEPT,
    @SerializedName("rejected") REJECT,
    @SerializedName("unknown") @FallbackEnumValue UNKNOWN
}
