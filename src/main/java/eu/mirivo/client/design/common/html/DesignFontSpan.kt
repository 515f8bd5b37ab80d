/*
 * Span that applies a font style's size, typeface and letter spacing to the paint.
 */
package eu.mirivo.client.design.common.html

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import eu.mirivo.client.extensions.spToPx
import eu.mirivo.uikit.font.BoltFontConfig
import eu.mirivo.uikit.font.BoltFontStyle

internal class DesignFontSpan(
    private val context: Context,
    private val fontStyle: BoltFontStyle,
) : MetricAffectingSpan() {

    /**
     * Measuring and drawing use the same style, so the laid-out width matches the drawn text.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        updateStyle(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        updateStyle(textPaint)
    }

    private fun updateStyle(textPaint: TextPaint?) {
        textPaint?.apply {
            // The style's size in sp is converted to pixels for the paint.
            textSize = context.spToPx(fontStyle.textSizeSp(context))
            typeface = BoltFontConfig.create(context, fontStyle.xmlValue).getTypeface()
            // Letter spacing is changed only when the style defines one; otherwise the paint's
            // current spacing stays.
            fontStyle.letterSpacing(context)?.let {
                letterSpacing = it
            }
        }
    }
}
