/*
 * Describes, for Gson, the JSON of a node of type "bolt.icon_view": a required size chosen from
 * four serialized codes, optional content, an optional background colour or light/dark image, and
 * a corner radius kept as an unparsed string. The nested types hold the size codes, the content
 * and the background image.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.BackgroundColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class IconNodeNetworkModel(
    @SerializedName("size")
    val size: IconViewNodeSize,
    @SerializedName("content")
    val content: ContentNode?,
    @SerializedName("background_color")
    val backgroundColor: BackgroundColorNetworkModel?,
    @SerializedName("background_image")
    val backgroundImage: BackgroundImage?,
    @SerializedName("corner_radius")
    val cornerRadius: String?,
) : NodeNetworkModel(type = "bolt.icon_view") {

    enum class IconViewNodeSize {
        @SerializedName("xs")
        @FallbackEnumValue
        XS,
        @SerializedName("s")
        S,
        @SerializedName("m")
        M,
        @SerializedName("l")
        L
    }

    data class BackgroundImage(
        @SerializedName("light_url")
        val lightUrl: String,
        @SerializedName("dark_url")
        val darkUrl: String?
    )

    /**
     * The asset is typed as the base node model, so any node subtype can sit here, such as the
     * text asset node, with an optional tint colour.
     */
    data class ContentNode(
        @SerializedName("asset")
        val asset: NodeNetworkModel,
        @SerializedName("tint_color")
        val tintColor: ColorNetworkModel?
    )
}
