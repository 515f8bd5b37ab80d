/*
 * One slide of a story as the stories service sends it: its layout type, colours, texts, assets,
 * button and how long it stays before the next one.
 */
package eu.mirivo.client.stories.data.network.model

import com.google.gson.annotations.SerializedName

internal data class StorySlideResponse(
    @SerializedName("id") val id: String,
    /** "top_left_content" or "top_array_content_with_footer". */
    @SerializedName("type") val type: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("text_highlight_color") val textHighlightColor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_html") val titleHtml: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("description_html") val descriptionHtml: String? = null,
    @SerializedName("footer_html") val footerHtml: String? = null,
    @SerializedName("asset") val asset: StorySlideAssetResponse? = null,
    @SerializedName("content") val content: List<StorySlideContentItemResponse>? = null,
    @SerializedName("button") val button: StorySlideButtonResponse? = null,
    @SerializedName("auto_switch_time_ms") val autoSwitchTimeMs: Long? = null,
)

internal data class StorySlideAssetResponse(
    /** "image" or "lottie". */
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("dimensions") val dimensions: StoryAssetDimensionsResponse? = null,
)

internal data class StoryAssetDimensionsResponse(
    /** "fixed" (with width and height) or "match_width". */
    @SerializedName("type") val type: String,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
)

internal data class StorySlideContentItemResponse(
    /** "asset" or "text". */
    @SerializedName("type") val type: String,
    @SerializedName("asset") val asset: StorySlideAssetResponse? = null,
    @SerializedName("html") val html: String? = null,
)

internal data class StorySlideButtonResponse(
    @SerializedName("text") val text: String,
    /** "link", "share" or "close". */
    @SerializedName("type") val type: String,
    @SerializedName("link") val link: String? = null,
    @SerializedName("share_file_name") val shareFileName: String? = null,
    @SerializedName("style") val style: String? = null,
)
