/*
 * Fixed vehicle details for a live activity: image URL, plate number and model name, all non-null
 * strings.
 */
package eu.mirivo.client.carsharing.network.model.liveactivity

import com.google.gson.annotations.SerializedName

data class LiveActivityStaticContentNetworkModel(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("plate_number") val plateNumber: String,
    @SerializedName("model_name") val modelName: String,
)
