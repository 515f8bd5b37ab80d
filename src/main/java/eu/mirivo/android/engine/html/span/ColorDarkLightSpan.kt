/*
 * A character style that paints text in one of two colors. The color is chosen when the span is
 * attached to a TextView, by reading the theme's isLightTheme attribute. Before that attach, it
 * paints with the light color.
 */
package eu.mirivo.android.engine.html.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.R

import eu.mirivo.android.engine.html.util.resolveAttributeAsBoolean

class ColorDarkLightSpan(
    @ColorInt private val colorDark: Int,
    @ColorInt private val colorLight: Int,
) : CharacterStyle(), ViewBoundSpan {

    @ColorInt
    private var color: Int = colorLight

    override fun onAttachToView(textView: TextView) {
        super.onAttachToView(textView)

        val context = textView.context
        val theme = context.theme
        val isLightTheme = theme.resolveAttributeAsBoolean(R.attr.isLightTheme)

        // A theme that doesn't set the attribute as a boolean reads as false here, so it gets
        // colorDark.
        color = if (isLightTheme) {
            colorLight
        } else {
            colorDark
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
    }
}
