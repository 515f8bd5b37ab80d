/*
 * Describes a main button node as Gson reads it from JSON. It has a required style, size and
 * title. It also has optional meta text, width, leading and trailing asset nodes and an action. It
 * passes the fixed type string "bolt.main_button" to NodeNetworkModel. Both assets are
 * NodeNetworkModel values, so any node kind can sit beside the title.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class MainButtonNodeNetworkModel(
    @SerializedName("style")
    val style: MainButtonNodeStyle,
    @SerializedName("size")
    val size: MainButtonNodeSize,
    @SerializedName("title")
    val title: String,
    @SerializedName("meta")
    val meta: String?,
    @SerializedName("width")
    val width: DimensionsNetworkModel?,
    @SerializedName("leading_asset")
    val leadingAsset: NodeNetworkModel?,
    @SerializedName("trailing_asset")
    val trailingAsset: NodeNetworkModel?,
    @SerializedName("action")
    val action: ActionNetworkModel?,
) : NodeNetworkModel("bolt.main_button") {

    enum class MainButtonNodeSize {
        @SerializedName("xs")
        XS,
        @SerializedName("s")
        S,
        @SerializedName("m")
        M,
        @SerializedName("l")
        @FallbackEnumValue
        L
    }

    enum class MainButtonNodeStyle {
        @SerializedName("primary")
        PRIMARY,

        @SerializedName("secondary")
        SECONDARY,

        @SerializedName("tertiary")
        TERTIARY,

        @SerializedName("danger_primary")
        DANGER_PRIMARY,

        @SerializedName("warning_primary")
        WARNING_PRIMARY,

        @SerializedName("positive_primary")
        POSITIVE_PRIMARY,

        @SerializedName("static_light_primary")
        STATIC_LIGHT_PRIMARY,

        @SerializedName("neutral_primary")
        NEUTRAL_PRIMARY,

        @SerializedName("promo_primary")
        PROMO_PRIMARY,

        @FallbackEnumValue
        UNKNOWN,
    }
}
