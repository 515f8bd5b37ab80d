/*
 * Gson model of a backend analytics event; the JSON key parameters fills params, which may be
 * null.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingAnalyticsEventNetworkModel(
    @SerializedName("name") val name: String,
    @SerializedName("parameters") val params: Map<String, String>?
)
