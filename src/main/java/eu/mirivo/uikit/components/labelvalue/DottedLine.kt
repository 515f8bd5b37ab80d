/*
 * Draws a horizontal row of filled dots across the view's width in the secondary neutral border
 * color, each dot as tall as the view.
 */
package eu.mirivo.uikit.components.labelvalue

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.color
import eu.mirivo.uikit.util.dpToPx

internal class DottedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint: Paint = Paint()

    private val dashWidthPx = context.dpToPx(DASH_WIDTH_DP)

    init {
        // If the color lookup gives null, the paint falls back to 0, which is a fully transparent
        // color.
        paint.color = context.color(UiKitColorName.BORDER_NEUTRAL_SECONDARY) ?: 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The dot diameter equals the view height. With height 4px and dashWidthPx 8px, radius is
        // 2, so dot centers fall at 2, 12, 22 and so on until x reaches the width.
        val radius: Float = height / 2F
        val centerY: Float = height / 2F
        var x = radius
        while (x < width) {
            canvas.drawCircle(x, centerY, radius, paint)
            x += dashWidthPx + radius
        }
    }

    companion object {
        private const val DASH_WIDTH_DP: Float = 4f
    }
}
