/*
 * Span for text inside a font-style tag: applies the mapped style's typeface, size and letter
 * spacing.
 */
package eu.mirivo.android.engine.html.span

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.TypedValue

import eu.mirivo.android.engine.html.font.NativeFontStyle

/**
 * Measuring and drawing both apply the same changes to the paint, so layout reserves exactly the
 * space the drawn text takes.
 */
class NativeFontStyleSpan(
    private val context: Context,
    private val fontStyle: NativeFontStyle,
) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        // Converts sp to pixels with the font scale included, e.g. 16 sp at a scaled density of
        // 2.625 gives 42 px.
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            fontStyle.textSizeSp,
            context.resources.displayMetrics,
        )
        // A null typeface keeps the paint's own; lineHeightSp is not applied here.
        fontStyle.typeface?.let { textPaint.typeface = it }
        textPaint.letterSpacing = fontStyle.letterSpacing
    }
}
