/*
 * Gson model of a banner's content. It holds title and description text with optional colour
 * styling, an optional action icon, two optional images, an optional background, and the action
 * run on tap. The nested ActionTypes and ActionIconTypes objects hold the string values expected
 * in the type fields.
 */
package eu.mirivo.client.inappcomm.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.network.model.image.ImageDataResponse

/**
 * JSON keys do not match property names here. The "action" key fills actionIcon, and the "content"
 * key fills action, so renaming either side needs care.
 */
data class InAppBannerParamsResponse(
    @SerializedName("title")
    val title: Text,
    @SerializedName("description")
    val description: Text?,
    @SerializedName("action")
    val actionIcon: ActionIcon?,
    @SerializedName("asset")
    val asset: ImageDataResponse?,
    @SerializedName("image")
    val image: ImageDataResponse?,
    @SerializedName("content")
    val action: InAppBannerActionResponse?,
    @SerializedName("background")
    val background: Background?,
) {
    /**
     * Background always has a raw RGBA colour and may also have a semantic colour model.
     */
    data class Background(
        @SerializedName("color")
        val color: RGBAColorResponse,
        @SerializedName("color_semantic")
        val colorSemantic: ColorNetworkModel?,
    )

    data class Text(
        @SerializedName("value")
        val value: String,
        @SerializedName("styling")
        val styling: Styling?,
    )

    data class Styling(
        @SerializedName("color")
        val color: RGBAColorResponse,
    )

    data class ActionIcon(
        @SerializedName("type")
        val type: String,
        @SerializedName("color")
        val color: RGBAColorResponse?,
    )

    /**
     * These are type strings for a banner action. OPEN_URL ("url") and OPEN_LINK ("link") are
     * separate values.
     */
    object ActionTypes {
        const val OPEN_URL = "url"
        const val VERIFICATION_PIPELINE = "verification_pipeline"
        const val OPEN_LINK = "link"
        const val OPEN_STORY = "story"
        const val MODAL = "modal"
    }

    /**
     * These are the accepted values for ActionIcon.type.
     */
    object ActionIconTypes {
        const val CHEVRON = "chevron"
        const val NONE = "none"
    }
}
