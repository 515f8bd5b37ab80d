/*
 * Holds a list of formatted info items plus an HTML string the server sends for separating them.
 */
package eu.mirivo.client.carsharing.network.model.item

import com.google.gson.annotations.SerializedName

data class FormattedInfoItemListNetworkModel(
    @SerializedName("items") val items: List<FormattedInfoItemNetworkModel>,
    @SerializedName("items_separator_html") val itemsSeparator: String,
)
