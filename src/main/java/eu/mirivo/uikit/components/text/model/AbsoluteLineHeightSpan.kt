/*
 * Gives the lines it spans an absolute pixel height, larger or smaller than the font's own: the
 * descent stays and the ascent takes the rest. BoltTextView puts it on the empty line between
 * paragraphs, so the gap between them is the paragraph spacing.
 */
package eu.mirivo.uikit.components.text.model

import android.graphics.Paint
import android.text.style.LineHeightSpan

class AbsoluteLineHeightSpan(private val heightPx: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt,
    ) {
        fm.ascent = fm.descent - heightPx
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
}
