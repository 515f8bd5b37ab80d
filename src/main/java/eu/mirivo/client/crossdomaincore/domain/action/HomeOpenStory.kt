/*
 * A home action that opens a story by id, optionally with a preview of an image and a colour.
 */
package eu.mirivo.client.crossdomaincore.domain.action

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.uikit.asset.BoltColor
import java.io.Serializable

data class HomeOpenStory(
    val storyId: String,
    val preview: Preview?,
) : HomeAction {
    /**
     * Both preview fields are nullable, so either may be missing.
     */
    data class Preview(
        val image: ImageNode.Image?,
        val backgroundColor: BoltColor?,
    ) : Serializable
}
