/*
 * Models a sticky banner for a bottom sheet, deserialized by Gson: an HTML title, a background
 * colour in deprecated hex and common forms, optional leading and trailing image URLs and an
 * optional backend action.
 */
package eu.mirivo.client.carsharing.network.model.banner

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * Unlike BadgeNetworkModel, both colour fields here are nullable, so a banner may carry no
 * background colour at all; titleHtml is the only field the JSON is expected to supply.
 */
data class BottomSheetStickyBannerNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
    @SerializedName("background_color_hex")
    val backgroundColorHex: RGBAColorResponse?,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("leading_image_url")
    val leadingImageUrl: String?,
    @SerializedName("trailing_image_url")
    val trailingImageUrl: String?,
    @SerializedName("action")
    val action: BackendActionNetworkModel?,
)
