/*
 * Lists the three story button kinds: link, share and close.
 */
package eu.mirivo.client.stories.domain.model

enum class StoryButtonType {
    LINK,
    SHARE,
    CLOSE,
}
