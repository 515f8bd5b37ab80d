/*
 * Gson model of an analytics event: a name and optional string parameters.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName

data class AnalyticsEventNetworkModel(
    @SerializedName("name") val name: String,
    @SerializedName("parameters") val params: Map<String, String>?,
)
