/*
 * Gson model of one unsafe-driving choice: a display title, an identifying key and an optional
 * icon.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

data class UnsafeDrivingOption(
    @SerializedName("title")
    val title: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("icon")
    val icon: ImageDataResponse?
)
