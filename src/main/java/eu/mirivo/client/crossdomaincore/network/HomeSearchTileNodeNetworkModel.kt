/*
 * Holds a search tile decoded by Gson, each property read from the snake_case JSON key named in
 * its SerializedName annotation. The nested trailing-button type reuses the tile's image,
 * background-color and action models, and its nullable properties may be absent from the payload.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.TextNodeNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel

/**
 * Passes the fixed string "ridehailing.home.search_tile" to the HomeNodesNetworkModel constructor;
 * title and action are declared non-null.
 */
data class HomeSearchTileNodeNetworkModel(
    @SerializedName("leading_icon") val leadingIcon: ImageNodeNetworkModel?,
    @SerializedName("background_color") val backgroundColor: HomeTileBGColorNetworkModel?,
    @SerializedName("title") val title: TextNodeNetworkModel,
    @SerializedName("subtitle") val subtitle: TextNodeNetworkModel?,
    @SerializedName("trailing_button") val trailingButton: TrailingButtonNodeNetwrokModel?,
    @SerializedName("trailing_asset") val trailingAsset: NodeNetworkModel?,
    @SerializedName("action") val action: ActionNetworkModel,
) : HomeNodesNetworkModel("ridehailing.home.search_tile") {

    /**
     * Its title is a plain String, not a text node as on the tile itself.
     */
    data class TrailingButtonNodeNetwrokModel(
        @SerializedName("leading_icon") val leadingIcon: ImageNodeNetworkModel?,
        @SerializedName("title") val title: String,
        @SerializedName("background_color") val backgroundColor: HomeTileBGColorNetworkModel?,
        @SerializedName("action") val action: ActionNetworkModel,
    )
}
