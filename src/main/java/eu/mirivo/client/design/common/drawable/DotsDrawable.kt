/*
 * Draws a row of same-sized filled circles in one color. The path is rebuilt only when the bounds
 * change, and draw() just paints that cached path. Alpha and color filter are applied to the
 * shared paint.
 */
package eu.mirivo.client.design.common.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import eu.mirivo.client.extensions.color
import eu.mirivo.client.resources.R

/**
 * Drawable with a row of dots ("...") in a fixed color, filling the width of its bounds.
 *
 * Support all methods of standard Drawable.
 */
internal class DotsDrawable(
    private val context: Context,
) : Drawable() {

    private val path: Path = Path()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.color(R.color.neutral_400)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        initPath(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Diameter equals bounds.bottom, and dots start at x 0, y 0. Example: bounds 0,0,20,2 gives
     * dots at 0, 6 and 12; 18 stops because 18+2 is not below 20.
     */
    private fun initPath(bounds: Rect) {
        val dotDiameter = bounds.bottom.toFloat()
        // rewind() clears the previous dots before a resize adds new ones.
        path.rewind()
        var leftEdge = 0f
        while (leftEdge + dotDiameter < bounds.right) {
            path.addOval(
                leftEdge,
                0f,
                leftEdge + dotDiameter,
                dotDiameter,
                Path.Direction.CW,
            )
            // A step of three diameters leaves a gap two diameters wide between dots.
            leftEdge += POSITION_MULTIPLIER * dotDiameter
        }
    }

    companion object {
        private const val POSITION_MULTIPLIER = 3
    }
}
