/*
 * Gson model of one bid offer, combining lists of OfferInfoElementResponse for the secondary and
 * tertiary rows and an optional OfferBadgeResponse with the offer's own text, action titles and
 * background. The optional parts are nullable, so a missing info list, badge or expiry timestamp
 * stays null rather than empty.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.offers

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.core.data.network.model.id.NumericId

data class OfferResponse(
    @SerializedName("offer_id")
    val offerId: NumericId,
    @SerializedName("primary_line_html")
    val primaryLineHtml: String,
    @SerializedName("secondary_info")
    val secondaryInfo: List<OfferInfoElementResponse>?,
    @SerializedName("tertiary_info")
    val tertiaryInfo: List<OfferInfoElementResponse>?,
    @SerializedName("accept_action_title")
    val acceptActionTitle: String,
    @SerializedName("reject_action_title")
    val rejectActionTitle: String,
    @SerializedName("background")
    val background: ColorNetworkModel,
    @SerializedName("badge")
    val badge: OfferBadgeResponse?,
    @SerializedName("offer_expiry_timestamp")
    val offerExpiryTimestamp: Long?,
)
