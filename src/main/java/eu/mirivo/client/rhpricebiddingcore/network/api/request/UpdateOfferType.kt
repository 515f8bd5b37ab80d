/*
 * Discriminator written as type in UpdateOfferRequest, naming the field group the update carries:
 * auto-acceptance, price or offer state.
 */
package eu.mirivo.client.rhpricebiddingcore.network.api.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class UpdateOfferType {
    @SerializedName("offer_auto_acceptance") OFFER_AUTO_ACCEPTANCE,
    @SerializedName("offer_price") OFFER_PRICE,
    @SerializedName("offer_state") OFFER_STATE,
    @SerializedName("unknown") @FallbackEnumValue UNKNOWN
}
