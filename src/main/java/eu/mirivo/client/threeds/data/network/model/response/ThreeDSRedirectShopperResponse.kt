/*
 * Gson model of a 3DS redirect: the URL the shopper must open to complete the challenge.
 */
package eu.mirivo.client.threeds.data.network.model.response

import com.google.gson.annotations.SerializedName

class ThreeDSRedirectShopperResponse(
    @SerializedName("url")
    val url: String,
)
