/*
 * Maps a Lottie network model to its domain node, filling defaults: autoPlay is true when absent,
 * the loop mode is PLAY_ONCE unless LOOP is sent, and a missing dark URL reuses the light one.
 * Width and height go through DimensionMapper.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.node.LottieNode
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import javax.inject.Inject

class LottieNodeMapper @Inject constructor(private val dimensionsMapper: DimensionMapper) {

    fun map(lottieNodeNetworkModel: LottieNodeNetworkModel): LottieNode {
        return LottieNode(
            type = lottieNodeNetworkModel.type,
            animation = mapAnimation(lottieNodeNetworkModel.animation),
            loopMode = mapLoopMode(lottieNodeNetworkModel.loopMode),
            autoPlay = lottieNodeNetworkModel.autoPlay ?: true,
            width = dimensionsMapper.map(lottieNodeNetworkModel.width),
            height = dimensionsMapper.map(lottieNodeNetworkModel.height)
        )
    }

    /**
     * For example, if lightUrl is "a" and darkUrl is null, both themes get "a".
     */
    private fun mapAnimation(lottieAnimation: LottieNodeNetworkModel.LottieAnimation) =
        LottieNode.Animation(
            lightUrl = lottieAnimation.lightUrl,
            darkUrl = lottieAnimation.darkUrl ?: lottieAnimation.lightUrl
        )

    private fun mapLoopMode(lottieLoopMode: LottieNodeNetworkModel.LottieLoopMode?) =
        when (lottieLoopMode) {
            // The else branch catches both null and every value other than LOOP.
            LottieNodeNetworkModel.LottieLoopMode.LOOP -> LottieNode.LoopMode.LOOP
            else -> LottieNode.LoopMode.PLAY_ONCE
        }
}
