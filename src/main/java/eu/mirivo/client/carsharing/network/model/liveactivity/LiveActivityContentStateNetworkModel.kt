/*
 * Describes the changing state of a live activity as read by Gson: a title, one primary and
 * several secondary order status values, and an optional banner and deeplink.
 */
package eu.mirivo.client.carsharing.network.model.liveactivity

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel

/**
 * Only stickyBanner and deeplink are nullable, so only these may be absent; the title and status
 * values are declared non-null.
 */
data class LiveActivityContentStateNetworkModel(
    @SerializedName("title") val title: String,
    @SerializedName("primary_value") val primaryValue: OrderStatusValueNetworkModel,
    @SerializedName("secondary_values") val secondaryValues: List<OrderStatusValueNetworkModel>,
    @SerializedName("sticky_banner") val stickyBanner: StickyBanner?,
    @SerializedName("deeplink") val deeplink: String?,
) {
    /**
     * backgroundColorHex is deprecated in favour of the nullable backgroundColor but is still
     * declared non-null.
     */
    data class StickyBanner(
            @SerializedName("background_color_hex") @Deprecated(
                "Use common ColorNetworkModel",
                replaceWith = ReplaceWith("[backgroundColor]")
            )
            val backgroundColorHex: RGBAColorResponse,
            @SerializedName("background_color") val backgroundColor: ColorNetworkModel?,
            @SerializedName("title_html") val titleHtml: String
    )
}
