/*
 * Gson model of a vehicle type config that wraps its images object.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.SerializedName

data class VehicleTypeConfigResponse(
    @SerializedName("images")
    val images: VehicleTypeConfigImagesResponse,
)
