package eu.mirivo.client.stories.rib.storyset.listener

/**
 * Told when a story set is closed, or when the app can't show it and must be updated first.
 */
interface StoriesRibListener {
    fun onStoriesClosed()
    fun onUnsupportedStories()
}
