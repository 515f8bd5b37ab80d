/*
 * Maps a "bolt.image" node for Gson: a required image with a light URL and an optional dark URL,
 * optional width and height dimensions, and an optional flag saying whether the image can be
 * tinted.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel

data class ImageNodeNetworkModel(
    @SerializedName("image")
    val image: Image,
    @SerializedName("width")
    val width: DimensionsNetworkModel?,
    @SerializedName("height")
    val height: DimensionsNetworkModel?,
    @SerializedName("is_tintable")
    val isTintable: Boolean?,
) : NodeNetworkModel(type = "bolt.image") {
    data class Image(
        @SerializedName("light_url")
        val lightUrl: String,
        @SerializedName("dark_url")
        val darkUrl: String?,
    )
}
