/*
 * Converts a Lottie node into a web Lottie asset that keeps the node's autoplay setting and loops
 * only for the `LOOP` mode.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.uikit.asset.BoltLottieAsset

internal class LottieAssetMapper {

    fun map(from: LottieNode): BoltLottieAsset = BoltLottieAsset.Web(
        lightUrl = from.animation.lightUrl,
        darkUrl = from.animation.darkUrl,
        isAnimated = from.autoPlay,
        isLooped = from.loopMode == LottieNode.LoopMode.LOOP,
    )

}
