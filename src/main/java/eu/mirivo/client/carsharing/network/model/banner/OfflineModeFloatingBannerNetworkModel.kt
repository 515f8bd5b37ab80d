/*
 * Describes a floating carsharing banner as received from the backend, decoded by Gson through the
 * SerializedName keys. It has the same HTML title, asset and colour fields as the inline banner,
 * plus an optional priority.
 */
package eu.mirivo.client.carsharing.network.model.banner

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingFloatingBannerDismissTriggerNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * Unlike the inline banner, action is parsed into a typed BackendActionNetworkModel, and dismiss
 * triggers use the floating-banner trigger type. The deprecated backgroundColorHex is nullable
 * here.
 */
data class OfflineModeFloatingBannerNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val descriptionHtml: String?,
    @SerializedName("asset")
    val asset: CarsharingAssetNetworkModel?,
    @SerializedName("background_color_hex")
    @Deprecated(
        message = "Use common ColorNetworkModel",
        replaceWith = ReplaceWith("[backgroundColor]")
    )
    val backgroundColorHex: RGBAColorResponse?,
    @SerializedName("background_color")
    val backgroundColor: ColorNetworkModel?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("action")
    val action: BackendActionNetworkModel?,
    @SerializedName("dismiss_triggers")
    val dismissTriggers: List<CarsharingFloatingBannerDismissTriggerNetworkModel>?,
)
