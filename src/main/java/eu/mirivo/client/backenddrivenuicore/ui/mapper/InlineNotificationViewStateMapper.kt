/*
 * Translates an inline notification node into the UI kit's inline notification view state. `map`
 * delegates to `BoltInlineNotificationDefaults.viewState`, so every optional node field that is
 * null stays null and the defaults builder decides what to show. The style, the start asset and
 * the buttons each go through their own conversion, and the buttons are handed to the injected
 * ghost button mapper. Image and Lottie start assets are built inline here rather than through the
 * standalone asset mappers.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import eu.mirivo.client.backenddrivenuicore.domain.node.InlineNotificationNode
import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.notification.BoltInlineNotificationDefaults
import eu.mirivo.uikit.components.notification.BoltInlineNotificationViewState

import javax.inject.Inject

internal class InlineNotificationViewStateMapper @Inject constructor(
    private val ghostButtonViewStateMapper: GhostButtonViewStateMapper,
) {

    /**
     * Title and description are both wrapped as plain text values; a null title, description or
     * button list reaches the defaults builder as null, not as an empty value.
     */
    fun map(from: InlineNotificationNode): BoltInlineNotificationViewState {

        return BoltInlineNotificationDefaults.viewState(
            style = mapStyle(from.style),
            leadingSlot = from.startAsset?.let { mapStartAsset(it) },
            title = from.titleHtml?.let { BoltTextAsset.Value(it) },
            description = from.description?.let { BoltTextAsset.Value(it) },
            buttons = from.buttons?.map { ghostButtonViewStateMapper.map(it) },
            horizontalMargin = from.horizontalMargin,
        )
    }

    /**
     * One-to-one mapping between the two style enums; because `when` is exhaustive over the enum,
     * adding a node style without a case here fails compilation.
     */
    private fun mapStyle(style: InlineNotificationNode.Style) = when (style) {
        InlineNotificationNode.Style.SUCCESS -> BoltInlineNotificationViewState.Style.SUCCESS
        InlineNotificationNode.Style.WARNING -> BoltInlineNotificationViewState.Style.WARNING
        InlineNotificationNode.Style.DANGER -> BoltInlineNotificationViewState.Style.DANGER
        InlineNotificationNode.Style.PROMO -> BoltInlineNotificationViewState.Style.PROMO
        InlineNotificationNode.Style.NEUTRAL -> BoltInlineNotificationViewState.Style.NEUTRAL
    }

    /**
     * Default and Hidden pass straight through. A Custom asset is rendered only when it wraps an
     * image or Lottie node; any other node type falls back to the Default slot instead of failing.
     */
    private fun mapStartAsset(from: InlineNotificationNode.StartAsset) = when(from) {
        is InlineNotificationNode.StartAsset.Default -> BoltInlineNotificationViewState.Slot.Default
        is InlineNotificationNode.StartAsset.Hidden -> BoltInlineNotificationViewState.Slot.Hidden
        is InlineNotificationNode.StartAsset.Custom -> when (val node = from.node) {
            is ImageNode -> BoltInlineNotificationViewState.Slot.Graphics(mapImageNodeToBoltImageAsset(node))
            is LottieNode -> BoltInlineNotificationViewState.Slot.Graphics(mapLottieNodeToBoltLottieAsset(node))
            else -> BoltInlineNotificationViewState.Slot.Default
        }
    }

    /**
     * The color is always `BoltColor.Default`, so this path never reads the node's tint flag.
     */
    private fun mapImageNodeToBoltImageAsset(imageNode: ImageNode): BoltGraphicsAsset {
        return BoltImageAsset.Web(
            lightUrl = imageNode.image.lightUrl,
            darkUrl = imageNode.image.darkUrl,
            tint = BoltColor.Default
        )
    }

    /**
     * Autoplay is fixed to true and the node's own autoplay value is not read; the animation loops
     * only when the loop mode is `LOOP`.
     */
    private fun mapLottieNodeToBoltLottieAsset(lottieNode: LottieNode): BoltLottieAsset {
        return BoltLottieAsset.Web(
            lightUrl = lottieNode.animation.lightUrl,
            darkUrl = lottieNode.animation.darkUrl,
            isAnimated = true,
            isLooped = lottieNode.loopMode == LottieNode.LoopMode.LOOP
        )
    }

}
