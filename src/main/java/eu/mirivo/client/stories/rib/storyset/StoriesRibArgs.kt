/*
 * Input for StoriesBuilder.build: the story ids and the position in them to start from.
 */
package eu.mirivo.client.stories.rib.storyset

data class StoriesRibArgs(
    val startAtIndex: Int,
    val ids: List<String>,
)
