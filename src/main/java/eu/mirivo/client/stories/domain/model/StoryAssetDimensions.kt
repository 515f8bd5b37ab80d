/*
 * Asset size: either a fixed width-and-height pair or the parameterless MatchWidth marker.
 */
package eu.mirivo.client.stories.domain.model

sealed class StoryAssetDimensions {

    data class Fixed(val width: Int, val height: Int) : StoryAssetDimensions()

    object MatchWidth : StoryAssetDimensions()

}
