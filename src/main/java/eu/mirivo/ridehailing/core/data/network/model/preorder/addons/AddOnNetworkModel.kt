/*
 * Describes a single add-on as Gson maps it from JSON, with its price already formatted as text
 * and a flag for availability. Reflective Gson does not enforce the Kotlin non-null types.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.addons

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

data class AddOnNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("icon")
    val icon: ImageDataResponse,
    @SerializedName("title")
    val title: String,
    @SerializedName("price_str")
    val priceStr: String,
    @SerializedName("is_available")
    val isAvailable: Boolean,
)
