/*
 * Holds a map button tooltip's text together with its string identifier.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName

class OrderMapButtonTooltipNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
)
