/*
 * Describes an active-ride action that opens a story by its id, with an optional serializable
 * preview of image and background colour.
 */
package eu.mirivo.ridehailing.core.domain.model.activeorder

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.uikit.asset.BoltColor
import java.io.Serializable

data class ActiveRideOpenStory(
    val storyId: String,
    val preview: Preview?,
) : ActiveRideAction {

    data class Preview(
        val image: ImageNode.Image?,
        val backgroundColor: BoltColor?,
    ) : Serializable
}
