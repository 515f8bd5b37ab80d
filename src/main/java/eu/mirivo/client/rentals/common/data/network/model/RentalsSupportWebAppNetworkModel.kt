/*
 * Gson model of a support web app with a required URL, a nullable auth-header flag and nullable
 * extra headers.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName

data class RentalsSupportWebAppNetworkModel(
    @SerializedName("url") val url: String,
    @SerializedName("include_auth_header") val includeAuthHeader: Boolean?,
    @SerializedName("headers") val headers: Map<String, String>?
)
