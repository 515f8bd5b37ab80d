/*
 * Holds an inline notification's optional title, its required text and a free-form type string.
 */
package eu.mirivo.client.carsharing.network.model.banner

import com.google.gson.annotations.SerializedName

data class CarsharingInlineNotificationNetworkModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
)
