/*
 * Turns a backend BadgeNode into the UI kit's badge view state. map copies the text, colors and
 * shape flags directly, and sends size, background and the leading and trailing assets through
 * private helpers. Asset nodes that are neither image nor Lottie are reported to the
 * backend-driven UI logger and dropped. The only state is that logger.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.uikit.asset.BoltBackgroundColor
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.components.badge.BoltBadgeViewDefaults
import eu.mirivo.uikit.components.badge.BoltBadgeViewState
import eu.mirivo.uikit.components.badge.attr.BoltBadgeSize
import javax.inject.Inject

class BadgeViewStateMapper @Inject constructor() {

    private val logger: Logger = Loggers.Core.backendDrivenUi

    fun map(from: BadgeNode): BoltBadgeViewState {
        // An absent asset list becomes an empty list, not null; mapNotNull drops unsupported
        // nodes, so a list holding one ImageNode and one unsupported node yields a single asset.
        return BoltBadgeViewDefaults.badge(
            text = from.text,
            size = mapSize(from.size),
            background = from.backgroundColor?.mapBackground(),
            contentColor = from.contentColor,
            roundCorners = from.halfHeightRoundedCorners,
            forceSquareShape = from.isSquareSize,
            leadingAssets = from.leadingAssets?.mapNotNull(::mapImageAsset).orEmpty(),
            trailingAssets = from.trailingAssets?.mapNotNull(::mapImageAsset).orEmpty(),
        )
    }

    /**
     * Solid colors are wrapped as DarkLight colors; gradients are resolved by their key to a
     * drawable resource.
     */
    private fun BadgeNode.BadgeBackgroundColor.mapBackground(): BoltBackgroundColor =
        (when (this) {
            is BadgeNode.BadgeBackgroundColor.Solid -> BoltBackgroundColor.Solid(BoltColor.DarkLight(color))
            is BadgeNode.BadgeBackgroundColor.Gradient -> mapGradientBackground(this)
        }) ?: BoltBackgroundColor.Solid(BoltColor.Semantic(UiKitColorName.BG_NEUTRAL_SECONDARY))

    private fun mapGradientBackground(gradient: BadgeNode.BadgeBackgroundColor.Gradient): BoltBackgroundColor =
        when (gradient.gradient) {
            // This when has no else, so it is exhaustive over the gradient keys; adding a key
            // stops compiling until a branch is added here.
            BadgeNode.BadgeBackgroundColor.Gradient.GradientReferenceKey.CORE_BOLT_PLUS -> {
                BoltBackgroundColor.Resource(R.drawable.background_bolt_plus)
            }
        }

    /**
     * One-to-one mapping; the exhaustive when keeps both size enums in step.
     */
    private fun mapSize(size: BadgeNode.BadgeSize): BoltBadgeSize =
        when (size) {
            BadgeNode.BadgeSize.XS -> BoltBadgeSize.XS
            BadgeNode.BadgeSize.S -> BoltBadgeSize.S
            BadgeNode.BadgeSize.M -> BoltBadgeSize.M
            BadgeNode.BadgeSize.L -> BoltBadgeSize.L
            BadgeNode.BadgeSize.XL -> BoltBadgeSize.XL
        }

    /**
     * Images get the default tint only when the node is tintable; Lottie animations loop only in
     * LOOP mode and auto-load according to autoPlay.
     */
    private fun mapImageAsset(asset: Node): BoltGraphicsAsset? {
        return when (asset) {
            is ImageNode -> BoltImageAsset.Web(
                asset.image.lightUrl,
                asset.image.darkUrl,
                if (asset.isTintable) BoltColor.Default else BoltColor.None,
            )

            is LottieNode -> BoltLottieAsset.Web(
                lightUrl = asset.animation.lightUrl,
                darkUrl = asset.animation.darkUrl,
                isLooped = asset.loopMode == LottieNode.LoopMode.LOOP,
                isAnimated = asset.autoPlay,
            )

            else -> {
                // Reports the node, then returns null so that map's mapNotNull skips this asset
                // instead of failing the whole badge.
                logger.throwInDebug("Unsupported assets type: $asset")
                null
            }
        }
    }
}
