/*
 * Builds a StoryTextStyle step by step; text, background colour, padding and radius must be set.
 */
package eu.mirivo.client.stories.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import eu.mirivo.client.stories.domain.model.StoryTextStyle

/**
 * build throws IllegalArgumentException naming the first unset field it checks, in the order text,
 * backgroundColor, horizontalPadding, backgroundRadius. Setters may be called in any order and
 * more than once; the last value wins.
 */
class StoryTextStyleBuilder {
    private var text: CharSequence? = null
    private var backgroundColor: Int? = null
    private var horizontalPadding: Int? = null
    private var backgroundRadius: Int? = null
    private var highlightColor: Int? = null

    fun text(text: CharSequence) {
        this.text = text
    }

    fun backgroundColor(@ColorRes color: Int) {
        backgroundColor = color
    }

    fun horizontalPadding(@DimenRes padding: Int) {
        horizontalPadding = padding
    }

    fun backgroundRadius(@DimenRes radius: Int) {
        backgroundRadius = radius
    }

    /**
     * Unlike the other setters this takes a plain colour value, not a resource id, and null is
     * allowed; an unset highlight leaves the style without one.
     */
    fun highlightColor(color: Int?) {
        highlightColor = color
    }

    fun build(): StoryTextStyle = StoryTextStyle(
        text = requireNotNull(text) { "text is not set" },
        backgroundColor = requireNotNull(backgroundColor) { "backgroundColor is not set" },
        horizontalPadding = requireNotNull(horizontalPadding) { "horizontalPadding is not set" },
        backgroundRadius = requireNotNull(backgroundRadius) { "backgroundRadius is not set" },
        highlightColor = highlightColor,
    )
}
