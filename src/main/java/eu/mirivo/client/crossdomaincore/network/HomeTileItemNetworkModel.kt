/*
 * Holds the Gson-mapped JSON for one home-screen tile. Each property is read from the snake_case
 * key in its SerializedName annotation. The class passes the fixed string
 * "ridehailing.home.default_tile" to the HomeNodesNetworkModel constructor. Two nested types shape
 * the tile: an icon-alignment pair and a layout variant.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.BorderStyleNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

/**
 * Only variant, title, icon and action have non-null Kotlin types; every other property is
 * nullable.
 */
data class HomeTileItemNetworkModel(
    @SerializedName("variant")
    val variant: Variant,
    @SerializedName("title")
    val title: TextNodeNetworkModel,
    @SerializedName("subtitle")
    val subtitle: TextNodeNetworkModel?,
    @SerializedName("icon")
    val icon: ImageNodeNetworkModel,
    @SerializedName("icon_attributes")
    val iconAttributes: HomeTileIconAttributesNetworkModel?,
    @SerializedName("border_style")
    val borderStyle: BorderStyleNetworkModel?,
    @SerializedName("background_color")
    val backgroundColor: HomeTileBGColorNetworkModel?,
    @SerializedName("trailing_asset")
    val trailingAsset: NodeNetworkModel?,
    @SerializedName("action")
    val action: ActionNetworkModel,
    @SerializedName("badge")
    val badge: BadgeNodeNetworkModel?,
) : HomeNodesNetworkModel("ridehailing.home.default_tile") {

    /**
     * When icon_attributes is present, both alignments have non-null types.
     */
    data class HomeTileIconAttributesNetworkModel(
        @SerializedName("horizontal_alignment")
        val horizontalAlignment: HomeItemHorizontalAlignmentNetworkModel,
        @SerializedName("vertical_alignment")
        val verticalAlignment: HomeItemVerticalAlignmentNetworkModel,
    )

    /**
     * The JSON strings "default" and "full_row" map to DEFAULT and FULL_ROW; DEFAULT also carries
     * FallbackEnumValue.
     */
    enum class Variant {
        @FallbackEnumValue
        @SerializedName("default")
        DEFAULT,
        @SerializedName("full_row")
        FULL_ROW,
    }
}
