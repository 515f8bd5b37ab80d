/*
 * Holds the JSON payload of a sticky banner: an HTML title, a background colour in both a
 * deprecated hex form and a newer common form, optional leading and trailing image URLs and an
 * optional backend action. As a data class, instances compare and copy by value across all six
 * fields.
 */
package eu.mirivo.client.carsharing.network.model.banner

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import kotlin.ReplaceWith

data class OfflineModeStickyBannerNetworkModel(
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
    val action: BackendActionNetworkModel?
)
