/*
 * Holds an icon button node read from JSON: a required asset node, optional HTML text with a line
 * count and horizontal layout, a style, a size, an id and an optional action. Three nested enums
 * map the wire strings for style, size and text layout to constants, and each enum marks one value
 * with FallbackEnumValue.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class IconButtonNodeNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("style")
    val style: IconButtonNodeStyle?,
    @SerializedName("size")
    val size: IconButtonNodeSize?,
    @SerializedName("asset")
    val asset: NodeNetworkModel,
    @SerializedName("text_html")
    val textHtml: String?,
    @SerializedName("text_horizontal_layout")
    val textHorizontalLayout: IconButtonNodeTextHorizontalLayout?,
    @SerializedName("number_of_lines")
    val numberOfLines: Int?,
    @SerializedName("action")
    val action: ActionNetworkModel?
) : NodeNetworkModel("bolt.icon_button") {

    /**
     * Wire names are snake_case, so "danger_primary" becomes DANGER_PRIMARY; PRIMARY carries the
     * fallback marker.
     */
    enum class IconButtonNodeStyle {
        @SerializedName("primary")
        @FallbackEnumValue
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

        @SerializedName("ghost")
        GHOST,

        @SerializedName("promo_primary")
        PROMO_PRIMARY,

        @SerializedName("neutral_primary")
        NEUTRAL_PRIMARY
    }

    /**
     * Sizes arrive as single letters "s", "m" and "l", and M carries the fallback marker.
     */
    enum class IconButtonNodeSize {
        @SerializedName("s")
        S,

        @SerializedName("m")
        @FallbackEnumValue
        M,

        @SerializedName("l")
        L
    }

    enum class IconButtonNodeTextHorizontalLayout {

        @SerializedName("hug")
        @FallbackEnumValue
        HUG,

        @SerializedName("intrinsic")
        INTRINSIC
    }
}
