/*
 * Gson-mapped content for the unsafe-driving form: texts, an image and the options the rider picks
 * from.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

/**
 * Data class, so equality and copy use all five fields.
 */
data class GetUnsafeDrivingFormResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("primary_action_title")
    val primaryActionTitle: String,
    @SerializedName("image")
    val image: ImageDataResponse,
    @SerializedName("unsafe_driving_options")
    val unsafeDrivingOptions: List<UnsafeDrivingOption>,
)
