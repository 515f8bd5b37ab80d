/*
 * Holds signup banner content: an HTML title and image, a v2 title and body in HTML, and an icon
 * URL.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

class SignupBannerResponse(
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("image") val image: ImageDataResponse,
    @SerializedName("title_html_v2") val bannerTitle: String,
    @SerializedName("body_html_v2") val bannerMessage: String,
    @SerializedName("icon_url") val bannerIconUrl: String,
)
