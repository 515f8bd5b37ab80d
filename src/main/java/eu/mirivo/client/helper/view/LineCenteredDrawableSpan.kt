/*
 * An inline text span that draws a drawable so it is vertically centered against the text's
 * ascent. getSize sizes the drawable once, from the first Paint it sees: the drawable is shrunk to
 * the text size if it is taller, otherwise kept at its intrinsic size, and that bounds width
 * becomes the span width. draw then reads the paint's font metrics and moves the canvas so the
 * drawable's middle sits at a point chosen by the centering mode.
 */
package eu.mirivo.client.helper.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class LineCenteredDrawableSpan(
    drawable: Drawable,
    private val centeringMode: CenteringMode = CenteringMode.ASCENT_ONLY,
) : DynamicDrawableSpan() {

    enum class CenteringMode {
        ASCENT_ONLY,
        ASCENT_AND_DESCENT,
        CATEGORY_LIST,
    }

    /**
     * Sizing happens only on the first getSize call. A later change to text size does not resize
     * the drawable.
     */
    private var isDrawableScaled = false
    private val drawable = drawable

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val save = canvas.save()
        try {
            val metrics = outFontMetrics
            paint.getFontMetrics(metrics)

            // Ascent and descent are measured from the baseline, and ascent is negative, so these
            // shifts move the target upward. For example, an ascent of -40 gives -20 in
            // ASCENT_ONLY mode.
            val translateY = when (centeringMode) {
                CenteringMode.ASCENT_ONLY -> metrics.ascent / 2f
                CenteringMode.ASCENT_AND_DESCENT -> (metrics.ascent + metrics.descent) / 2f
                @Suppress("DEPRECATION")
                CenteringMode.CATEGORY_LIST -> metrics.ascent / CATEGORY_LIST_CENTER_VERTICAL_FACTOR
            }
            // The drawable's bounds start at 0,0, so translating to x places it at the span's
            // start. Subtracting half the drawable's height puts its middle on the target. With y
            // at 100, a shift of -20 and a height of 24, its top lands at 68.
            canvas.translate(x, y + translateY - drawable.bounds.height() / 2)
            drawable.draw(canvas)
        } finally {
            // Restoring to the saved count undoes the translate even if drawing throws, so later
            // spans are not shifted.
            canvas.restoreToCount(save)
        }
    }

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (isDrawableScaled.not()) {
            scaleDrawableToTextHeightIfNeeded(paint)
            isDrawableScaled = true
        }
        // The fm parameter is left unchanged, so the span never alters line height.
        return drawable.bounds.width()
    }

    private val outFontMetrics = Paint.FontMetrics()

    private fun scaleDrawableToTextHeightIfNeeded(paint: Paint) {
        val textSize: Float = paint.textSize
        val drawableHeight = drawable.intrinsicHeight
        // Scaling keeps the aspect ratio. For example, an intrinsic size of 48×64 with a textSize
        // of 32 gives a scale of 0.75 and bounds of 24×32.
        if (drawableHeight > textSize) {
            val scale = drawable.intrinsicWidth / drawableHeight.toFloat()
            drawable.setBounds(0, 0, (textSize.toInt() * scale).toInt(), textSize.toInt())
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawableHeight)
        }
    }

    private companion object {
        @Deprecated("Use whenever possible ")
        const val CATEGORY_LIST_CENTER_VERTICAL_FACTOR = 2.2f
    }
}
