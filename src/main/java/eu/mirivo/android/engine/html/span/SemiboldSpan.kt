/*
 * Span for bold HTML text: paints with the semibold weight of the design font, keeping size and
 * optical size of the paint.
 */
package eu.mirivo.android.engine.html.span

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import eu.mirivo.android.theme.font.BoltFontWeight
import eu.mirivo.android.theme.font.BoltTypefaceLoader
import eu.mirivo.android.theme.font.FontVariation

class SemiboldSpan(private val context: Context) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        val variation = FontVariation(
            fontWeight = BoltFontWeight.SEMIBOLD.value,
            opticalSize = (textPaint.textSize / context.resources.displayMetrics.scaledDensity).toInt(),
        )
        BoltTypefaceLoader.getTypeface(context, variation)?.let { textPaint.typeface = it }
    }
}
