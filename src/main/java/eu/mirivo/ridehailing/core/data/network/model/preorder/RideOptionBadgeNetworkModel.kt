/*
 * Gson model for a ride option badge: HTML text, an optional leading icon URL, a required RGBA
 * background color and an optional dynamic background color, each read from its own JSON key.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

data class RideOptionBadgeNetworkModel(
    @SerializedName("text_html") val textHtml: String,
    @SerializedName("leading_icon_url") val leadingIconUrl: String?,
    @SerializedName("background_color") val backgroundColor: RGBAColorResponse,
    @SerializedName("background_color_dynamic") val background: ColorNetworkModel?,
)
