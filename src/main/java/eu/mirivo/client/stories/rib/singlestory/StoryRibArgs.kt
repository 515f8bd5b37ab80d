/*
 * Holds the inputs for building one story screen, which StoryRibBuilder binds into its dependency
 * graph.
 */
package eu.mirivo.client.stories.rib.singlestory

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.uikit.asset.BoltColor

data class StoryRibArgs(
    val storyId: String,
    val previewImage: ImageNode.Image? = null,
    val backgroundColor: BoltColor? = null,
    val shouldAdjustWindow: Boolean = true,
    val keepWindowConfig: Boolean = true,
)
