/*
 * Maps a GhostButtonNode to the UI kit's ghost button state. The button is enabled only when the
 * node carries an action. Each side slot is built from an optional image or Lottie node, with
 * padding that falls back to DIMENSION_150 and a fixed small icon size.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitSize
import eu.mirivo.client.backenddrivenuicore.domain.node.GhostButtonNode
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonDefaults
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState
import javax.inject.Inject

class GhostButtonViewStateMapper @Inject constructor() {

    fun map(from: GhostButtonNode): BoltGhostButtonViewState {
        return BoltGhostButtonDefaults.viewState(
            text = from.text,
            enabled = from.action != null,
            tint = from.contentColor,
            leadingSlot = mapSlot(from.leadingAsset, from.leadingAssetPadding),
            trailingSlot = mapSlot(from.trailingAsset, from.trailingAssetPadding),
        )
    }

    /**
     * Returns null without logging for an absent or unsupported asset node. For example, a null
     * trailingAsset gives no trailing slot, whatever trailingAssetPadding holds.
     */
    private fun mapSlot(asset: Node?, padding: UiKitDimenName?): BoltGhostButtonViewState.Slot? {
        val boltAsset: BoltGraphicsAsset? = when (asset) {
            is ImageNode -> BoltImageAsset.Web(
                lightUrl = asset.image.lightUrl,
                darkUrl = asset.image.darkUrl,
                tint = BoltColor.Default,
            )

            is LottieNode -> BoltLottieAsset.Web(
                lightUrl = asset.animation.lightUrl,
                darkUrl = asset.animation.darkUrl,
                isLooped = when (asset.loopMode) {
                    LottieNode.LoopMode.LOOP -> true
                    LottieNode.LoopMode.PLAY_ONCE, null -> false
                },
                isAnimated = true,
            )

            else -> null
        }
        // Padding alone never creates a slot; without a mapped asset the padding is discarded.
        if (boltAsset == null) return null
        return BoltGhostButtonViewState.Slot(
            asset = boltAsset,
            gap = padding ?: UiKitDimenName.DIMENSION_150,
            size = UiKitSize.Icon.S,
        )
    }
}
