/*
 * One formatted info item: HTML text, with an optional leading asset that the response may leave
 * out.
 */
package eu.mirivo.client.carsharing.network.model.item

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel

data class FormattedInfoItemNetworkModel(
    @SerializedName("leading_asset") val leadingAsset: CarsharingAssetNetworkModel?,
    @SerializedName("text_html") val text: String,
)
