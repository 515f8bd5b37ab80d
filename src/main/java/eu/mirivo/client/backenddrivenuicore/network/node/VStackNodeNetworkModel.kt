/*
 * Holds the parsed form of a vertical stack node. Gson fills each property from its snake_case
 * JSON key, and every property is nullable, so a key missing from the payload leaves that property
 * null. The class passes the tag "bolt.v_stack" to NodeNetworkModel. Its children are
 * NodeNetworkModel instances too, so a stack can nest any node, including other stacks.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.PaddingNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.SafeAreaSpecNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class VStackNodeNetworkModel(
    @SerializedName("padding")
    val padding: PaddingNetworkModel?,
    @SerializedName("alignment")
    val alignment: VStackNodeHorizontalAlignment?,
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
    val safeAreaSpec: SafeAreaSpecNetworkModel?,
) : NodeNetworkModel("bolt.v_stack") {

    enum class VStackNodeHorizontalAlignment {
        @SerializedName("leading")
        LEADING,

        @SerializedName("trailing")
        TRAILING,

        @FallbackEnumValue
        @SerializedName("center")
        CENTER
    }
}
