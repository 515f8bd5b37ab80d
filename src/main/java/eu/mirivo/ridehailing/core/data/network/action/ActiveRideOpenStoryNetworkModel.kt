/*
 * Describes the payload of the open-story action: the story id to open and an optional preview,
 * whose image and background colour may each be absent. The type passed to the base class ties
 * this model to OPEN_STORY.
 */
package eu.mirivo.ridehailing.core.data.network.action

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel

/**
 * See [ActiveRideActionIdentifier]
 */
data class ActiveRideOpenStoryNetworkModel(
    @SerializedName("story_id")
    val storyId: String,
    @SerializedName("preview")
    val preview: Preview?,
) : ActiveRideActionNetworkModel(ActiveRideActionIdentifier.OPEN_STORY) {

    data class Preview(
        @SerializedName("image")
        val image: ImageNodeNetworkModel.Image?,
        @SerializedName("background_color")
        val backgroundColor: ColorNetworkModel?,
    )
}
