/*
 * A titled link with a URL, used for both balance links and the top-up entry; the analytics event
 * and icon are optional.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

class BalanceLinkResponse(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("analytics_event")
    val analyticsEvent: String?,
    @SerializedName("icon")
    val iconUrl: String?,
)
