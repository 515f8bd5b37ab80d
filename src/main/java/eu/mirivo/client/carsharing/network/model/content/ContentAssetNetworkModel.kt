/*
 * Gson-mapped content asset with background colour and horizontal alignment. The colour arrives in
 * two fields: a deprecated RGBA one and the common ColorNetworkModel.
 */
package eu.mirivo.client.carsharing.network.model.content

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

data class ContentAssetNetworkModel(
    @SerializedName("asset") val asset: CarsharingAssetNetworkModel,
    @SerializedName("background_color_hex")
    @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
    val backgroundColorHex: RGBAColorResponse?,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("alignment") val horizontalAlignment: String?
)
