/*
 * Gson model of a floating carsharing banner, with an HTML title, an optional description, an
 * asset, a background colour, a priority, a raw JSON action and the triggers that dismiss it. Only
 * the title is required.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * Both colour fields are read. background_color_hex is deprecated in favour of background_color,
 * and action stays an untyped JsonObject.
 */
data class FloatingBannerNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val descriptionHtml: String?,
    @SerializedName("asset")
    val asset: CarsharingAssetNetworkModel?,
    @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
    @SerializedName("background_color_hex")
    val backgroundColorHex: RGBAColorResponse?,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("action")
    val action: JsonObject?,
    @SerializedName("dismiss_triggers")
    val dismissTriggers: List<CarsharingFloatingBannerDismissTriggerNetworkModel>?,
)
