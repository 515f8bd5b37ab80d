/*
 * Shrinks a text view's width to its widest laid-out line plus compound padding whenever the
 * parent does not fix an exact width. onMeasure first runs the normal measure pass so a Layout
 * exists, getMaxLineWidth scans that layout's lines, and a second measure pass with an EXACTLY
 * width spec applies the narrower size.
 */
package eu.mirivo.client.design.mapmarker

import android.content.Context
import android.text.Layout
import android.util.AttributeSet

import eu.mirivo.android.engine.html.view.DesignHtmlTextView
import kotlin.math.ceil

/**
 * A TextView that is only as wide as its widest line.
 *
 * Observed behaviour from the view:
 * - If text is measured at mode=EXACTLY, the view will take maximal available width.
 * - If text is measured at mode=AT_MOST, the view will take as much width as necessary to display the object surrounded by paddings
 *
 * Current implementation forces the view to take as little width as possible by counting:
 * - padding
 * - max width of every line
 */
class CompactTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : DesignHtmlTextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // With no layout yet there are no lines to scan, so the first-pass width stays.
            val layout: Layout = layout ?: return

            val resultSize: Int = ceil(getMaxLineWidth(layout)).toInt() + this.compoundPaddingLeft + this.compoundPaddingRight
            // The width only ever shrinks: lines of 80px and 120px with 8px compound padding per
            // side give 136, which is applied only when below the first-pass width.
            if (resultSize < measuredWidth) {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(resultSize, MeasureSpec.EXACTLY),
                    heightMeasureSpec,
                )
            }
        }
    }

    private fun getMaxLineWidth(layout: Layout): Float {
        var maxWidth = 0f
        for (i in 0 until layout.lineCount) {
            // The layout's line extent excludes the spaces and newline that a wrapped line keeps at
            // its end, so they do not widen the result.
            maxWidth = maxOf(maxWidth, layout.getLineMax(i))
        }
        return maxWidth
    }
}
