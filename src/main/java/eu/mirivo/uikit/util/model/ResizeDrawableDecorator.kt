/*
 * Drawable wrapper that reports a fixed intrinsic size of widthPx by heightPx. It forwards bounds,
 * drawing, alpha and color filter to the wrapped drawable, so a drawable of any native size lays
 * out at the given pixel size.
 */
package eu.mirivo.uikit.util.model

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

class ResizeDrawableDecorator(
    private val decorated: Drawable,
    private val widthPx: Int,
    private val heightPx: Int,
) : Drawable() {

    init {
        // Starts with bounds 0,0,widthPx,heightPx, which also sizes decorated through the override
        // below. Later setBounds calls from a view replace both.
        setBounds(0, 0, widthPx, heightPx)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        decorated.setBounds(left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        decorated.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        decorated.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        decorated.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated")
    override fun getOpacity() = decorated.opacity

    override fun getIntrinsicWidth() = widthPx

    override fun getIntrinsicHeight() = heightPx
}
