/*
 * Carries an order's destination from the server: a required location, with an encoded polyline
 * and pin tooltip text that may each be null.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel

data class OrderDestinationDataNetworkModel(
    @SerializedName("location")
    val destinationLocation: CarsharingLocationNetworkModel,

    @SerializedName("polyline")
    val encodedPolyline: String?,

    @SerializedName("text")
    val destinationPointTooltipText: String?
)
