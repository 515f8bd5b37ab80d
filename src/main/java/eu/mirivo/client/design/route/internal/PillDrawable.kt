/*
 * Draws a filled rounded rectangle across the whole bounds with a corner radius of half its
 * height, which gives it a pill shape. The color, alpha and color filter all go into one shared
 * Paint. Each setter calls invalidateSelf so the host redraws.
 */
package eu.mirivo.client.design.route.internal

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class PillDrawable : Drawable() {

    var pillColor: Int = Color.WHITE
        set(value) {
            field = value
            pillPaint.color = value
            invalidateSelf()
        }

    private val pillPaint = Paint().apply { color = pillColor }

    override fun draw(canvas: Canvas) {
        // With bounds of 100x40 the radius is 20, so both short ends become full semicircles.
        val radius = bounds.height() / 2f
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            radius,
            radius,
            pillPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        pillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        pillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
