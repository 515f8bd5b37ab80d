package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel

/**
 * Represents a network model for opening a story in the home screen.
 *
 * @property storyId The unique identifier of the story.
 * @property preview Optional preview information for the story.
 */
data class HomeOpenStoryNetworkModel(
    @SerializedName("story_id") val storyId: String,
    @SerializedName("preview") val preview: Preview?,
) : HomeActionNetworkModel("ridehailing.home.open_story") {

    /**
     * Represents a data class for preview information in an HomeOpenStoryNetworkModel.
     *
     * @property image Optional image of the preview. Can be null if no image is available.
     * @property backgroundColor Optional background color of the preview. Can be null if no background color is available.
     */
    data class Preview(
        @SerializedName("image") val image: ImageNodeNetworkModel.Image?,
        @SerializedName("background_color") val backgroundColor: ColorNetworkModel?,
    )
}
