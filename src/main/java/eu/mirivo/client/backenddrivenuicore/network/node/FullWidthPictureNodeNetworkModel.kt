/*
 * Describes a full-width picture node tagged "bolt.full_width_picture". Gson fills in the nested
 * asset node, an optional layout and an optional background colour from the JSON keys shown.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

/**
 * Node for full-width pictures.
 * @property asset Asset to be displayed.
 * @property layout Layout style for the asset.
 * @property bgColor Background color for the asset container.
 */
data class FullWidthPictureNodeNetworkModel(
    @SerializedName("asset")
    val asset: NodeNetworkModel,
    @SerializedName("layout")
    val layout: FullWidthPictureNodeLayout?,
    @SerializedName("background_color")
    val bgColor: ColorNetworkModel?,
) : NodeNetworkModel(type = "bolt.full_width_picture") {

    /**
     * Layout style for the full-width picture asset.
     * - [CENTERED]                  Asset centered in the container.
     * - [FILL_WITH_SAFE_AREA]       Asset fills the available width, respecting the safe area insets.
     * - [FILL_WITHOUT_SAFE_AREA]    Asset fills the available width, ignoring the safe area insets.
     */
    enum class FullWidthPictureNodeLayout {
        /**
         * CENTERED is the only constant that carries FallbackEnumValue. Every constant is matched
         * by the snake_case string in its SerializedName.
         */
        @FallbackEnumValue
        @SerializedName("centered")
        CENTERED,

        @SerializedName("fill_with_safe_area")
        FILL_WITH_SAFE_AREA,

        /**
         * Renaming a constant here leaves its wire name unchanged, because only the SerializedName
         * string is compared with the JSON.
         */
        @SerializedName("fill_without_safe_area")
        FILL_WITHOUT_SAFE_AREA,
    }
}
