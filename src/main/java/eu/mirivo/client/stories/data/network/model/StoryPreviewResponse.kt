/*
 * Gson fills this model from a story preview's JSON fields; the legacy hex color is declared
 * non-null, while the structured v2 color may be absent.
 */
package eu.mirivo.client.stories.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

internal data class StoryPreviewResponse(
    @SerializedName("story_id") val storyId: String,
    @SerializedName("title") val title: String,
    @SerializedName("background_color")
    @Deprecated("Use background_color_v2 instead")
    val backgroundHexColor: String,
    @SerializedName("background_color_v2") val backgroundColorV2: ColorNetworkModel?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
)
