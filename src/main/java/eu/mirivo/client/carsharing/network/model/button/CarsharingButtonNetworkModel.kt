/*
 * Holds a button's title, optional subtitle, and its style and interaction type as raw strings
 * from the ui_ JSON keys.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName

data class CarsharingButtonNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("ui_type")
    val style: String,
    @SerializedName("ui_interaction_type")
    val interactionType: String?,
)
