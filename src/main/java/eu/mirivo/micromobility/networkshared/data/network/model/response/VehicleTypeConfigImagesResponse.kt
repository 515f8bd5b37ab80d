/*
 * Gson model that reads map_marker_url into mapIconUrl for a vehicle type.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.SerializedName

data class VehicleTypeConfigImagesResponse(
    @SerializedName("map_marker_url")
    val mapIconUrl: String,
)
