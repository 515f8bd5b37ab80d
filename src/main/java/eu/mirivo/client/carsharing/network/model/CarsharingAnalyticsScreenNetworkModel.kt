/*
 * Gson model of a backend analytics screen, known by its name.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingAnalyticsScreenNetworkModel(
    @SerializedName("name") val name: String,
)
