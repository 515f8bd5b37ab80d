/*
 * Gson-mapped text and icon for a block entry: title is non-null, while subtitle and iconUrl may
 * be null.
 */
package eu.mirivo.client.carsharing.network.model.content

import com.google.gson.annotations.SerializedName

data class CarsharingBlockItemData(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("icon_url") val iconUrl: String?
)
