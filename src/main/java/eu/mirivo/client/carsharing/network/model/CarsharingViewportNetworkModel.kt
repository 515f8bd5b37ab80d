/*
 * Gson model of a map viewport given by its north-east and south-west corners.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class CarsharingViewportNetworkModel(
    @SerializedName("north_east")
    val northeast: CarsharingLocationNetworkModel,
    @SerializedName("south_west")
    val southwest: CarsharingLocationNetworkModel,
)
