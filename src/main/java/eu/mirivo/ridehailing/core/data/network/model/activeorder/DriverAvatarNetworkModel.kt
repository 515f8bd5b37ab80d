/*
 * Describes a driver avatar decoded by Gson: one required main image, plus optional accessory and
 * top-right accessory images.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

/**
 * Gson matches JSON keys by the SerializedName values, and absent optional keys leave those
 * properties null.
 */
data class DriverAvatarNetworkModel(
    @SerializedName("image")
    val image: ImageDataResponse,
    @SerializedName("accessory_image")
    val accessoryImage: ImageDataResponse?,
    @SerializedName("top_right_accessory_image")
    val topRightAccessoryImage: ImageDataResponse?,
)
