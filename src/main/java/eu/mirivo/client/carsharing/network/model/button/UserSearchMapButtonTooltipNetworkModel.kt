/*
 * Holds a user-search map button tooltip's title and its string identifier.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName

class UserSearchMapButtonTooltipNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
)
