/*
 * Gson target for a story: its id plus its list of slides.
 */
package eu.mirivo.client.stories.data.network.model

import com.google.gson.annotations.SerializedName

internal data class StoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slides") val slides: List<StorySlideResponse>,
)
