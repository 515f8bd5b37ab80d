/*
 * The button of a slide: its text and style, what it does (open a link, share the slide's file,
 * close the story), the link it opens or shares, and the name of the shared file.
 */
package eu.mirivo.client.stories.domain.model

import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle

data class StorySlideButton(
    val text: String,
    val type: StoryButtonType,
    val link: String?,
    val shareFileName: String?,
    val style: BoltButtonStyle,
)
