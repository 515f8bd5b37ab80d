/*
 * Maps an asset's dimensions: "fixed" with both sizes, or "match_width"; anything else has none.
 */
package eu.mirivo.client.stories.data.network.mapper

import eu.mirivo.client.stories.data.network.model.StoryAssetDimensionsResponse
import eu.mirivo.client.stories.domain.model.StoryAssetDimensions
import javax.inject.Inject

internal class StoryAssetDimensionMapper @Inject constructor() {
    fun map(from: StoryAssetDimensionsResponse?): StoryAssetDimensions? = when (from?.type) {
        "fixed" -> if (from.width != null && from.height != null) {
            StoryAssetDimensions.Fixed(from.width, from.height)
        } else {
            null
        }
        "match_width" -> StoryAssetDimensions.MatchWidth
        else -> null
    }
}
