/*
 * Waiting-time details payload with an HTML title, an HTML description and exactly one action, all
 * declared non-null.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

data class WaitingTimeDetailsNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val descriptionHtml: String,
    @SerializedName("action")
    val action: WaitingTimeDetailsAction
)
