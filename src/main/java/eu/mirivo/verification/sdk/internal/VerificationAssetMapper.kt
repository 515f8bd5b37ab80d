/*
 * Converts a source asset into a story image or Lottie asset, mapping its dimensions when present.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class VerificationAssetMapper @Inject constructor(
    private val dimensionMapper: DimensionMapper,
) {

    fun toAsset(from: AssetSource.Asset?): StoryAsset? {
        if (from == null) return null

        val dimensions = from.dimensions?.let(dimensionMapper::toAssetDimensions)

        // Example: type "lottie" gives a Lottie asset, "video" is logged and dropped, and a null
        // type returns null without logging.
        return when (from.type) {
            "image" -> StoryAsset.Image(from.value, dimensions)
            "lottie" -> StoryAsset.Lottie(from.value, dimensions)

            else -> {
                if (from.type != null) Logger.log("Unknown asset type in story slide: $from")
                null
            }
        }
    }
}
