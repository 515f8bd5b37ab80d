/*
 * Wraps a drawable so it always reports a fixed width and height. Every bounds change is
 * forwarded, and drawing, alpha, filter and opacity all go to the wrapped drawable.
 */
package eu.mirivo.client.design.common.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

class ResizeDrawableDecorator(
    private val decorated: Drawable,
    private val widthPx: Int,
    private val heightPx: Int,
) : Drawable() {

    init {
        // Runs after the constructor properties are set, so the forwarding setBounds already has
        // decorated.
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

    override fun setColorFilter(cf: ColorFilter?) {
        decorated.colorFilter = cf
    }

    override fun getOpacity(): Int = decorated.opacity

    /**
     * Fixed intrinsic sizes make layouts size this drawable by widthPx and heightPx, not by the
     * wrapped drawable's own size.
     */
    override fun getIntrinsicWidth(): Int = widthPx

    override fun getIntrinsicHeight(): Int = heightPx
}
