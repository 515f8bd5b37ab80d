/*
 * Holds a place id and its coordinates as read by Gson, plus optional custom pickup and
 * destination areas.
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel

/**
 * The area fields are nullable and mutable, so they can be absent from the payload or replaced
 * after parsing.
 */
data class PlaceDetailsResponse(
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("pickup_custom_area")
    var pickupCustomArea: SmartAreaNetworkModel? = null,
    @SerializedName("destination_custom_area")
    var destinationCustomArea: SmartAreaNetworkModel? = null
)
