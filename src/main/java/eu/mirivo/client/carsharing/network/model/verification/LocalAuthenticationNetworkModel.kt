/*
 * Gson-mapped local authentication entry whose title, subtitle and id are all declared as non-null
 * Strings.
 */
package eu.mirivo.client.carsharing.network.model.verification

import com.google.gson.annotations.SerializedName

data class LocalAuthenticationNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("id")
    val id: String,
)
