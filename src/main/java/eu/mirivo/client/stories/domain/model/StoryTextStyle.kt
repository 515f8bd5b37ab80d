/*
 * A text shown over a slide with a rounded background behind each line, and the colour its links
 * are highlighted with.
 */
package eu.mirivo.client.stories.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

data class StoryTextStyle(
    val text: CharSequence,
    @ColorRes val backgroundColor: Int,
    @DimenRes val horizontalPadding: Int,
    @DimenRes val backgroundRadius: Int,
    val highlightColor: Int?,
)
