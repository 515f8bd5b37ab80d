/*
 * One step down or up from a bid: its exact BigDecimal value, HTML label and whether that step is
 * enabled.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.biddata

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SubPriceBidResponse(
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
)
