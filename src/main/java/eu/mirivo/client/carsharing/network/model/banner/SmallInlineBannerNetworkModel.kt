/*
 * Holds the JSON payload of a small inline banner: an HTML title, an optional leading asset and a
 * background colour in two forms.
 */
package eu.mirivo.client.carsharing.network.model.banner

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import kotlin.ReplaceWith

data class SmallInlineBannerNetworkModel(
    @SerializedName("title_html")
    val title: String,
    @SerializedName("leading_asset")
    val leadingAsset: CarsharingAssetNetworkModel?,
    @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
    @SerializedName("background_color_hex")
    val backgroundColorHex: RGBAColorResponse,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
)
