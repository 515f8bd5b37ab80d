/*
 * Holds the auto-accept HTML text and its on/off flag, read by Gson from snake_case keys.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.autoaccept

import com.google.gson.annotations.SerializedName

data class AutoAcceptResponse(
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("is_auto_accept_enabled")
    val isAutoAcceptEnabled: Boolean,
)
