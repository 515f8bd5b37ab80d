/*
 * Describes a badge node sent by the server. Gson reads each snake_case JSON key into its
 * property, and the fixed type "bolt.badge" given to NodeNetworkModel tells this node apart from
 * the other node kinds. The leading and trailing assets are nodes themselves, so a badge can wrap
 * any node tree around its optional text. Size is one of five fixed steps.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.BackgroundColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.BorderStyleNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class BadgeNodeNetworkModel(
    @SerializedName("leading_assets")
    val leadingAssets: List<NodeNetworkModel>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("trailing_assets")
    val trailingAssets: List<NodeNetworkModel>?,
    @SerializedName("size")
    val size: BadgeNodeSize,
    @SerializedName("content_color")
    val contentColor: ColorNetworkModel?,
    @SerializedName("background_color")
    val backgroundColor: BackgroundColorNetworkModel?,
    @SerializedName("border_style")
    val borderStyle: BorderStyleNetworkModel?,
    @SerializedName("half_height_rounded_corners")
    val halfHeightRoundedCorners: Boolean?,
    @SerializedName("is_square_size")
    val isSquareSize: Boolean?,
) : NodeNetworkModel(
    type = "bolt.badge"
) {

    enum class BadgeNodeSize {
        /**
         * XS is the only constant marked FallbackEnumValue. Each constant is matched by the
         * lowercase string in its SerializedName, not by its Kotlin name.
         */
        @FallbackEnumValue
        @SerializedName("xs")
        XS,

        @SerializedName("s")
        S,


        @SerializedName("m")
        M,

        @SerializedName("l")
        L,

        @SerializedName("xl")
        XL,
    }
}
