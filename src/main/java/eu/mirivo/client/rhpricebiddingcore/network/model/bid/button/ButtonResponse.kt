/*
 * Gson model of a bid button: its label text plus the nested action that carries the button type.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.button

import com.google.gson.annotations.SerializedName

data class ButtonResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("action")
    val action: ActionResponse,
)
