/*
 * Gson model of a finished ride's payment summary: only the HTML title is non-null, while
 * subtitle, price and icon URL may be absent.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class FinishRidePaymentInfoModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("subtitle_html")
    val subtitleHtml: String?,
    @SerializedName("price_html")
    val priceHtml: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)
