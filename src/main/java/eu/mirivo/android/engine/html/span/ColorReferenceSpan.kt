/*
 * A character style whose text color is looked up by name through HtmlColorMapper, using the
 * context of the TextView it is attached to. Until that attach has set a color, drawing leaves the
 * paint color unchanged and logs an error instead.
 */
package eu.mirivo.android.engine.html.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.widget.TextView

import androidx.annotation.ColorInt

import eu.mirivo.android.engine.html.color.HtmlColorMapper
import eu.mirivo.android.engine.html.logger.Logger
import eu.mirivo.android.theme.UiKitColorName

class ColorReferenceSpan(
    private val mapper: HtmlColorMapper,
    private val name: UiKitColorName,
    private val logger: Logger,
) : CharacterStyle(), ViewBoundSpan {

    @ColorInt
    private var color: Int? = null

    override fun onAttachToView(textView: TextView) {
        super.onAttachToView(textView)

        val context = textView.context
        color = mapper.map(context, name)
    }

    override fun updateDrawState(tp: TextPaint) {
        // The mutable field is copied to a local so that the null check smart-casts it.
        val color = color
        if (color != null) {
            tp.color = color
        } else {
            logger.e("Color reference is not resolved")
        }
    }
}
