/*
 * Gson-mapped content for a sticky view: an HTML title, optional leading and trailing icon URLs, a
 * required RGBA background colour and an optional link.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.common.RGBAColorResponse

data class StickyViewNetworkModel (
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("leading_icon_url")
    val leadingIconUrl: String?,
    @SerializedName("trailing_icon_url")
    val trailingIconUrl: String?,
    @SerializedName("background_color")
    val backgroundColor: RGBAColorResponse,
    @SerializedName("link")
    val link: String?,
)
