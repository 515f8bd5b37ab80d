/*
 * Shows a StoryTextStyle in a TextView: the text with a rounded background drawn behind each of
 * its lines, and links in the highlight colour when one is given.
 */
package eu.mirivo.client.stories.utils

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import eu.mirivo.client.stories.domain.model.StoryTextStyle
import eu.mirivo.client.stories.view.decoration.text.LineInfoProviderImpl
import eu.mirivo.client.stories.view.decoration.text.RoundedBackgroundSpan

fun TextView.setTextWithRoundedBackground(style: StoryTextStyle) {
    val span = RoundedBackgroundSpan(
        backgroundColor = ContextCompat.getColor(context, style.backgroundColor),
        horizontalPadding = resources.getDimensionPixelSize(style.horizontalPadding),
        radius = resources.getDimension(style.backgroundRadius),
        lineInfoProvider = LineInfoProviderImpl(this),
    )
    style.highlightColor?.let { setLinkTextColor(it) }
    text = SpannableString(style.text).apply {
        setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
