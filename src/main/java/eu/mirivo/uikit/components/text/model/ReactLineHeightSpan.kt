/*
 * Forces each text line to a fixed pixel height taken from a typography token's sp line height.
 * Android's text layout calls chooseHeight with the line's FontMetricsInt, and the chosen
 * LineHeightType picks one of two private strategies that change those metrics in place.
 */
package eu.mirivo.uikit.components.text.model

import android.content.Context
import android.graphics.Paint
import android.text.style.LineHeightSpan
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.uikit.util.spToPx
import kotlin.math.ceil
import kotlin.math.min

class ReactLineHeightSpan(
    context: Context,
    private val typographyToken: BoltTypographyToken,
    private val heightType: LineHeightType = LineHeightType.CENTERED,
) : LineHeightSpan {

    /**
     * The pixel value is rounded up, so a fractional result such as 29.4 becomes 30.
     */
    private val lineHeight = ceil(context.spToPx(typographyToken.lineHeightSp.toFloat())).toInt()

    private fun chooseCenteredHeight(fm: Paint.FontMetricsInt) {
        // Descent alone is taller than the line, so the line keeps only its descent and the other
        // metrics are zeroed.
        if (fm.descent > lineHeight) {
            fm.descent = lineHeight
            fm.bottom = 0
            fm.top = 0
            fm.ascent = 0
        } else if (-fm.ascent + fm.descent > lineHeight) {
            // Example: ascent -20, descent 8, lineHeight 24 give topAdjustment 2 and
            // bottomAdjustment 0, so the metrics become ascent -18 and descent 6, which spans 24.
            val topAdjustment = -(lineHeight + fm.ascent - fm.descent) / 2
            val bottomAdjustment = -(lineHeight + fm.ascent - fm.descent) % 2
            fm.ascent += topAdjustment
            fm.descent -= topAdjustment + bottomAdjustment
            fm.top = fm.ascent
            fm.bottom = fm.descent
        } else if (-fm.top + fm.bottom > lineHeight) {
            val topAdjustment = (-fm.top + fm.bottom - lineHeight) / 2
            fm.top += topAdjustment
            fm.bottom -= topAdjustment
        }
    }

    private fun chooseOriginalHeight(fm: Paint.FontMetricsInt) {
        // ORIGINAL keeps the baseline and descent fixed and takes any excess height from above the
        // text.
        if (fm.descent >= lineHeight) {
            fm.descent = min(lineHeight, fm.descent)
            fm.bottom = fm.descent
            fm.ascent = 0
            fm.top = fm.ascent
        } else if (-fm.ascent + fm.descent >= lineHeight) {
            fm.bottom = fm.descent
            fm.ascent = -lineHeight + fm.descent
            fm.top = fm.ascent
        } else if (-fm.ascent + fm.bottom >= lineHeight) {
            fm.top = fm.ascent
            fm.bottom = fm.ascent + lineHeight
        } else if (-fm.top + fm.bottom >= lineHeight) {
            fm.top = fm.bottom - lineHeight
        }
    }

    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanStart: Int, v: Int, fm: Paint.FontMetricsInt) {
        when (heightType) {
            LineHeightType.CENTERED -> {
                chooseCenteredHeight(fm)
            }

            LineHeightType.ORIGINAL -> {
                chooseOriginalHeight(fm)
            }
        }
    }

    enum class LineHeightType {
        CENTERED,
        ORIGINAL,
    }
}
