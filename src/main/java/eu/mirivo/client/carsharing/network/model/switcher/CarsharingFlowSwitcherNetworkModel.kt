/*
 * Describes the two choices of a switcher between a regular and a scheduled carsharing flow, and
 * both are parsed into the same Item shape.
 */
package eu.mirivo.client.carsharing.network.model.switcher

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.badge.BadgeNetworkModel

class CarsharingFlowSwitcherNetworkModel(
    @SerializedName("regular_flow_item")
    val regularFlowItem: Item,
    @SerializedName("scheduled_flow_item")
    val scheduledFlowItem: Item
) {
    /**
     * One switcher choice: its text is required, while the leading asset and badge may be null
     * when the server omits them.
     */
    class Item(
        @SerializedName("leading_asset")
        val leadingAsset: CarsharingAssetNetworkModel?,
        @SerializedName("text")
        val text: String,
        @SerializedName("badge")
        val badge: BadgeNetworkModel?
    )
}
