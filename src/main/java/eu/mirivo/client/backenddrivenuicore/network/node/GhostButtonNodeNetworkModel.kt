/*
 * Describes a ghost button node tagged "bolt.ghost_button". It holds an optional action and text,
 * with at most one leading and one trailing asset node. Each asset's padding is kept as a raw
 * string, and every field may be absent.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

data class GhostButtonNodeNetworkModel(
    @SerializedName("action")
    val action: ActionNetworkModel?,
    @SerializedName("leading_asset")
    val leadingAsset: NodeNetworkModel?,
    @SerializedName("leading_asset_padding")
    val leadingAssetPadding: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("trailing_asset")
    val trailingAsset: NodeNetworkModel?,
    @SerializedName("trailing_asset_padding")
    val trailingAssetPadding: String?,
    @SerializedName("content_color")
    val contentColor: ColorNetworkModel?,
) : NodeNetworkModel(
    type = "bolt.ghost_button",
)
