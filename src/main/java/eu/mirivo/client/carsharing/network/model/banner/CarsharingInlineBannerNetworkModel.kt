/*
 * Describes an inline carsharing banner as received from the backend, decoded by Gson through the
 * SerializedName keys. Its text fields carry HTML, the optional leading and trailing assets sit on
 * either side of the text, and dismissTriggers lists the gestures that may dismiss it.
 */
package eu.mirivo.client.carsharing.network.model.banner

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * The action stays a raw JsonObject, so it must be interpreted later. The deprecated
 * backgroundColorHex is still declared non-null, while its replacement backgroundColor is
 * optional.
 */
data class CarsharingInlineBannerNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("text_html")
    val textHtml: String?,
    @SerializedName("leading_asset")
    val leadingAsset: CarsharingAssetNetworkModel?,
    @SerializedName("trailing_asset")
    val trailingAsset: CarsharingAssetNetworkModel?,
    @SerializedName("background_color_hex")
    @Deprecated(
        message = "Use common ColorNetworkModel",
        replaceWith = ReplaceWith("[backgroundColor]"),
    )
    val backgroundColorHex: RGBAColorResponse,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("action_text_html")
    val actionTextHtml: String?,
    @SerializedName("dismiss_triggers")
    val dismissTriggers: List<InlineBannerDismissTriggerNetworkModel>?,
    @SerializedName("action")
    val action: JsonObject?,
)
