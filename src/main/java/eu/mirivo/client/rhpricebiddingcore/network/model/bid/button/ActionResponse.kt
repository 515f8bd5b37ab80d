/*
 * Gson model of a bid button's action, holding only its type.
 */
package eu.mirivo.client.rhpricebiddingcore.network.model.bid.button

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("type")
    val buttonType: ButtonTypeResponse,
)
