/*
 * Gson model of success content with an optional HTML title, an optional asset and an optional
 * asset node. Any of the three may be missing from the payload.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel

data class FinishRideSuccessSubmitionModel(
    @SerializedName("title_html")
    val titleHtml: String?,
    @SerializedName("asset")
    val asset: AssetNetworkModel?,
    @SerializedName("asset_node")
    val assetNode: AssetNodeNetworkModel?
)
