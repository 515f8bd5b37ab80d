/*
 * One list row made of HTML text and its alignment, with an optional asset given in URL form, node
 * form, or both.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName

data class ListItemNetworkModel(
    @SerializedName("asset")
    val asset: AssetNetworkModel?,
    @SerializedName("asset_node")
    val assetNode: AssetNodeNetworkModel?,
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("alignment")
    val alignment: HorizontalAlignmentNetworkModel,
)
