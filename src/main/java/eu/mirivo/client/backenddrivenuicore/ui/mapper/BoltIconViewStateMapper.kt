/*
 * Builds the UI kit's icon view state from an IconNode. Content may be an image or Lottie asset,
 * or text taken from an IconTextNode. Other node types and gradient backgrounds are reported to
 * the backend-driven UI logger and mapped to null, so the icon renders without that part. The
 * state is always Default, and the corner radius falls back to DIMENSION_1600.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.common.BackgroundColor
import eu.mirivo.client.backenddrivenuicore.domain.node.IconNode
import eu.mirivo.client.backenddrivenuicore.domain.node.IconTextNode
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.icon.BoltIconViewDefaults
import eu.mirivo.uikit.components.icon.BoltIconViewState
import javax.inject.Inject

class BoltIconViewStateMapper @Inject constructor() {

    /**
     * Null content, background color or background image stay null; only cornerRadius receives a
     * default.
     */
    fun map(from: IconNode): BoltIconViewState {
        return BoltIconViewDefaults.iconViewState(
            size = mapSize(from = from.size),
            state = BoltIconViewState.State.Default,
            content = from.content?.mapIconViewContent(),
            contentColor = from.contentColor,
            backgroundColor = from.backgroundColor?.mapBackgroundColor(),
            backgroundImage = from.backgroundImage?.mapBackgroundImage(),
            cornerRadius = from.cornerRadius ?: UiKitDimenName.DIMENSION_1600,
        )
    }

    /**
     * IconNode has four sizes, XS to L, and each maps to the view size of the same name.
     */
    private fun mapSize(from: IconNode.Size): BoltIconViewState.Size =
        when (from) {
            IconNode.Size.XS -> BoltIconViewState.Size.XS
            IconNode.Size.S -> BoltIconViewState.Size.S
            IconNode.Size.M -> BoltIconViewState.Size.M
            IconNode.Size.L -> BoltIconViewState.Size.L
        }

    /**
     * Text content comes from IconTextNode.value. For other nodes the logged message carries the
     * node's type field and null is returned, leaving the icon without content.
     */
    private fun Node.mapIconViewContent(): BoltIconViewState.Content? {
        return when (this) {
            is ImageNode -> {
                BoltIconViewState.Content.Icon(asset = this.mapImageNodeToBoltImageAsset())
            }

            is LottieNode -> {
                BoltIconViewState.Content.Icon(asset = this.mapLottieNodeToBoltLottieAsset())
            }

            is IconTextNode -> {
                BoltIconViewState.Content.Text(text = this.value)
            }

            else -> {
                Loggers.Core.backendDrivenUi.throwInDebug("Unsupported asset type: ${this.type}")
                null
            }
        }
    }

    /**
     * No tint color is passed, so BoltImageAsset.Web's own default applies.
     */
    private fun ImageNode.mapImageNodeToBoltImageAsset(): BoltImageAsset =
        BoltImageAsset.Web(
            lightUrl = this.image.lightUrl,
            darkUrl = this.image.darkUrl,
        )

    /**
     * Background image URLs sit directly on BackgroundImage, not under an image field.
     */
    private fun IconNode.BackgroundImage.mapBackgroundImage(): BoltImageAsset =
        BoltImageAsset.Web(
            lightUrl = this.lightUrl,
            darkUrl = this.darkUrl,
        )

    /**
     * Loops only for LOOP, so a null or PLAY_ONCE mode plays once; loading follows the node's
     * autoPlay flag.
     */
    private fun LottieNode.mapLottieNodeToBoltLottieAsset(): BoltLottieAsset =
        BoltLottieAsset.Web(
            lightUrl = this.animation.lightUrl,
            darkUrl = this.animation.darkUrl,
            isLooped = this.loopMode == LottieNode.LoopMode.LOOP,
            isAnimated = this.autoPlay,
        )

    private fun BackgroundColor.mapBackgroundColor(): BoltIconViewState.BackgroundColor? =
        when (this) {
            is BackgroundColor.Solid -> BoltIconViewState.BackgroundColor.Solid(color = this.color)
            is BackgroundColor.Gradient -> {
                // Gradients are not supported for icons: the gradient is reported and null is
                // returned, so no background color is set.
                Loggers.Core.backendDrivenUi.throwInDebug(
                    "Unsupported background color type: ${this.gradient}",
                )
                null
            }
        }
}
