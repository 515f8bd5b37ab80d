/*
 * Dispatches any node to the matching asset or view state mapper by its runtime type and returns
 * the result as a generic view state. The image, Lottie and text mappers are created on each call.
 * Ghost button, icon and badge mappers are injected lazily, so each is resolved only on its first
 * `get()`. Node types with no matching mapper produce null.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import dagger.Lazy

import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.backenddrivenuicore.domain.node.GhostButtonNode
import eu.mirivo.client.backenddrivenuicore.domain.node.IconNode
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import eu.mirivo.client.backenddrivenuicore.error.UnsupportedSlotException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.uikit.viewstate.BoltViewState

import javax.inject.Inject

internal class SlotViewStateMapper @Inject constructor(
    private val ghostButtonViewStateMapper: Lazy<GhostButtonViewStateMapper>,
    private val iconViewStateMapper: Lazy<BoltIconViewStateMapper>,
    private val badgeViewStateMapper: Lazy<BadgeViewStateMapper>,
) {

    /**
     * The order of the `is` checks matters only if a node matches more than one listed type; the
     * first match wins. For an unsupported node, an `UnsupportedSlotException` carrying the node's
     * type is created and logged but never thrown.
     */
    fun map(from: Node): BoltViewState? {
        return when (from) {
            is ImageNode -> ImageAssetMapper().map(from)
            is LottieNode -> LottieAssetMapper().map(from)
            is TextNode -> TextAssetMapper().map(from)
            is GhostButtonNode -> ghostButtonViewStateMapper.get().map(from)
            is IconNode -> iconViewStateMapper.get().map(from)
            is BadgeNode -> badgeViewStateMapper.get().map(from)

            // Unsupported node types are logged and mapped to no view state
            else -> UnsupportedSlotException(from.type).also { Loggers.Core.backendDrivenUi.e(it) }.let { null }
        }
    }
}
