/*
 * Gson model for one floating banner, pairing deprecated asset and colour fields with their
 * replacement fields.
 */
package eu.mirivo.client.micromobility.banners.network.bannersnetworkshared.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel

/**
 * Only id, titleHtml and dismissible have non-null types; description_html fills subtitleHtml. The
 * action stays a raw JsonObject, so its shape is not checked here. The deprecated asset and
 * background_color_hex fields sit beside asset_node and background_color_v2, so one payload can
 * carry both forms.
 */
data class FloatingBannerNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val subtitleHtml: String?,
    @Deprecated("Use asset_node instead")
    @SerializedName("asset")
    val asset: AssetNetworkModel?,
    @SerializedName("asset_node")
    val assetNode: AssetNodeNetworkModel?,
    @SerializedName("action")
    val action: JsonObject?,
    @SerializedName("dismissible")
    val dismissible: Boolean,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("background_color_hex")
    @Deprecated("Use background_color_v2 instead")
    val backgroundColor: RGBAColorResponse?,
    @SerializedName("background_color_v2")
    val backgroundColorV2: ColorNetworkModel?,
)
