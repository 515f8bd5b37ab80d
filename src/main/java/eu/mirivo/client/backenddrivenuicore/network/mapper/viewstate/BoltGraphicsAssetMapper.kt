/*
 * Converts a backend-driven asset node into a UI kit graphics asset by dispatching on the node's
 * concrete type to an image builder or a Lottie builder. Both builders produce web assets that
 * carry separate light and dark URLs.
 */
package eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate

import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import javax.inject.Inject

class BoltGraphicsAssetMapper @Inject constructor() {

    /**
     * Only image and Lottie nodes are accepted. Any other node type throws
     * IllegalArgumentException, so callers must pass only asset nodes or handle the exception.
     */
    fun map(node: NodeNetworkModel): BoltGraphicsAsset = when (node) {
        is ImageNodeNetworkModel -> mapImage(node)
        is LottieNodeNetworkModel -> mapLottie(node)
        else -> throw IllegalArgumentException("Unsupported asset type: ${node.type}")
    }

    private fun mapImage(node: ImageNodeNetworkModel): BoltImageAsset.Web {
        return BoltImageAsset.Web(
            lightUrl = node.image.lightUrl,
            darkUrl = node.image.darkUrl,
            tint = BoltColor.Default,
        )
    }

    private fun mapLottie(node: LottieNodeNetworkModel): BoltLottieAsset.Web {
        // If the dark animation URL is missing, the light one is used instead, so both fields are
        // always set. Loop mode falls back to playing once when the server sends none.
        return BoltLottieAsset.Web(
            lightUrl = node.animation.lightUrl,
            darkUrl = node.animation.darkUrl ?: node.animation.lightUrl,
            isLooped = when (node.loopMode) {
                LottieNodeNetworkModel.LottieLoopMode.PLAY_ONCE -> false
                LottieNodeNetworkModel.LottieLoopMode.LOOP -> true
                null -> false
            },
        )
    }
}
