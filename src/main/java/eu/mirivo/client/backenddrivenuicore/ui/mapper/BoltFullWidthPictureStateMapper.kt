/*
 * Converts a FullWidthPictureNode into the UI kit's full-width picture state. The node's asset
 * must be an image or Lottie node. The layout defaults to centered when absent, and the background
 * defaults to the neutral secondary semantic color. Callers may pass an inset type, which is
 * otherwise NONE.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.picture.BoltFullWidthPictureViewState
import javax.inject.Inject

class BoltFullWidthPictureStateMapper @Inject constructor() {
    /**
     * Any other asset node throws IllegalArgumentException, so the picture fails as a whole rather
     * than rendering without an asset.
     */
    fun map(
        from: FullWidthPictureNode,
        insetType: BoltFullWidthPictureViewState.InsetType = BoltFullWidthPictureViewState.InsetType.NONE,
    ) = BoltFullWidthPictureViewState(
        asset = when (val asset = from.asset) {
            is ImageNode -> BoltFullWidthPictureViewState.Asset.Image(asset.mapImageNodeToBoltImageAsset())
            is LottieNode -> BoltFullWidthPictureViewState.Asset.Lottie(asset.mapLottieNodeToBoltLottieAsset())
            else -> throw IllegalArgumentException("Unsupported asset type: $asset")
        },
        layout = from.layout.mapLayout(),
        backgroundColor = from.bgColor ?: BoltColor.Semantic(colorName = UiKitColorName.BG_NEUTRAL_SECONDARY),
        topInset = insetType,
    )

    private fun FullWidthPictureNode.FullWidthPictureLayout?.mapLayout() = when (this) {
        FullWidthPictureNode.FullWidthPictureLayout.CENTERED -> BoltFullWidthPictureViewState.Layout.CENTERED
        FullWidthPictureNode.FullWidthPictureLayout.FILL_WITH_SAFE_AREA -> BoltFullWidthPictureViewState.Layout.FILL_WITH_SAFE_AREA
        FullWidthPictureNode.FullWidthPictureLayout.FILL_WITHOUT_SAFE_AREA -> BoltFullWidthPictureViewState.Layout.FILL_WITHOUT_SAFE_AREA
        null -> BoltFullWidthPictureViewState.Layout.CENTERED
    }

    /**
     * Images always get the default tint here.
     */
    private fun ImageNode.mapImageNodeToBoltImageAsset() = BoltImageAsset.Web(
        lightUrl = this.image.lightUrl,
        darkUrl = this.image.darkUrl,
        tint = BoltColor.Default,
    )

    /**
     * A missing loop mode plays once, and the animation always loads automatically, whatever the
     * node's own flags say.
     */
    private fun LottieNode.mapLottieNodeToBoltLottieAsset() = BoltLottieAsset.Web(
        lightUrl = this.animation.lightUrl,
        darkUrl = this.animation.darkUrl,
        isLooped = when (loopMode) {
            LottieNode.LoopMode.LOOP -> true
            LottieNode.LoopMode.PLAY_ONCE, null -> false
        },
        isAnimated = true
    )
}
