/*
 * Converts network asset descriptions into domain AssetModel values that wrap web-hosted images or
 * Lottie animations. map handles the node-based model, mapLegacy the older flat model, and
 * mapLegacyImageUrl a bare URL. The class keeps no state.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.domain.model.AssetModel
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import javax.inject.Inject

internal class AssetMapper @Inject constructor() {

    /**
     * Throws IllegalArgumentException for Unknown nodes, so callers must filter them out or catch
     * the exception first.
     */
    fun map(from: AssetNodeNetworkModel): AssetModel =
        when (from) {
            is AssetNodeNetworkModel.Image -> AssetModel.Image(
                asset = BoltImageAsset.Web(
                    lightUrl = from.node.image.lightUrl,
                    darkUrl = from.node.image.darkUrl,
                    BoltColor.Default,
                )
            )

            is AssetNodeNetworkModel.Lottie -> {
                // A missing loop mode counts as play-once, so only an explicit LOOP makes the
                // animation repeat.
                val repeat = when (from.node.loopMode) {
                    LottieNodeNetworkModel.LottieLoopMode.LOOP -> true
                    LottieNodeNetworkModel.LottieLoopMode.PLAY_ONCE, null -> false
                }
                // When no dark animation URL is given, the light one is reused, so both themes
                // always get a source; the animation starts playing on its own.
                AssetModel.Lottie(
                    asset = BoltLottieAsset.Web(
                        lightUrl = from.node.animation.lightUrl,
                        darkUrl = from.node.animation.darkUrl ?: from.node.animation.lightUrl,
                        isAnimated = true,
                        isLooped = repeat,
                    )
                )
            }

            is AssetNodeNetworkModel.Unknown ->
                throw IllegalArgumentException("Unknown asset node: $from")
        }

    /**
     * The legacy model has one URL. Images get no dark variant, Lottie uses the same URL for both
     * themes, and repeat is true only when the flag is exactly true, so null plays once.
     */
    @Suppress("DEPRECATION")
    fun mapLegacy(from: AssetNetworkModel): AssetModel = when (from) {
        is AssetNetworkModel.Image -> AssetModel.Image(
            asset = BoltImageAsset.Web(
                lightUrl = from.url,
                darkUrl = null,
                BoltColor.Default
            )
        )

        is AssetNetworkModel.Lottie -> AssetModel.Lottie(
            asset = BoltLottieAsset.Web(
                lightUrl = from.url,
                darkUrl = from.url,
                isAnimated = true,
                isLooped = from.repeat == true,
            )
        )
    }

    /**
     * Wraps a plain URL as a light-only image with the default colour.
     */
    fun mapLegacyImageUrl(from: String): AssetModel = AssetModel.Image(
        asset = BoltImageAsset.Web(
            lightUrl = from,
            darkUrl = null,
            BoltColor.Default
        )
    )
}
