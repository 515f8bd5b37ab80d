/*
 * Holds a horizontal stack node read from JSON. It has child nodes of any NodeNetworkModel
 * subtype, plus optional padding, spacing, background colour, width, height and safe-area
 * settings. The nested enum lists the vertical alignments the JSON may name.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.PaddingNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.SafeAreaSpecNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class HStackNodeNetworkModel(
    @SerializedName("padding")
    val padding: PaddingNetworkModel?,
    @SerializedName("alignment")
    val alignment: HStackNodeVerticalAlignment?,
    @SerializedName("spacing")
    val spacing: Double?,
    @SerializedName("children")
    val children: List<NodeNetworkModel>?,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("width")
    val width: DimensionsNetworkModel?,
    @SerializedName("height")
    val height: DimensionsNetworkModel?,
    @SerializedName("safe_area_spec")
    val safeAreaSpec: SafeAreaSpecNetworkModel?
) : NodeNetworkModel("bolt.h_stack") {

    /**
     * Gson maps the JSON strings "top", "bottom" and "center" to these constants through their
     * SerializedName annotations.
     */
    enum class HStackNodeVerticalAlignment {

        @SerializedName("top")
        TOP,

        @SerializedName("bottom")
        BOTTOM,

        /**
         * CENTER is the only constant that carries the FallbackEnumValue marker.
         */
        @SerializedName("center")
        @FallbackEnumValue
        CENTER
    }
}
