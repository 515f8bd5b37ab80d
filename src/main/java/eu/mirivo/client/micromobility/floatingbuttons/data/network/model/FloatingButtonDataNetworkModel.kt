/*
 * Holds a floating button's visual data: the deprecated asset and the nullable asset_node that its
 * deprecation points to instead.
 */
package eu.mirivo.client.micromobility.floatingbuttons.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel

data class FloatingButtonDataNetworkModel(
    @Deprecated("Use asset_node instead")
    @SerializedName("asset") val asset: AssetNetworkModel,
    @SerializedName("asset_node") val assetNode: AssetNodeNetworkModel?,
)
