/*
 * Paints a solid background with a shadow strip of fixed height across its top, and the strip can
 * be hidden. setBounds splits the bounds between the two parts, so it must run before draw.
 */
package eu.mirivo.client.design.shadow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A drawable that renders a top shadow above a filled background
 */
class TopShadowDrawable(
    private val shadowDrawable: Drawable,
    private val shadowHeight: Int,
    backgroundColor: Int,
) : Drawable() {

    private val backgroundRect = Rect()

    private val paint = Paint().apply {
        color = backgroundColor
    }

    private var visible: Boolean = true

    fun setShadowVisible(visible: Boolean) {
        this.visible = visible
        invalidateSelf()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Bounds (0, 0, 100, 50) with shadowHeight 8 give a background of (0, 8, 100, 50) and a
        // shadow of (0, 0, 100, 8).
        backgroundRect.set(left, top + shadowHeight, right, bottom)
        shadowDrawable.setBounds(left, top, right, top + shadowHeight)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(backgroundRect, paint)
        // The background is always drawn, so hiding the shadow leaves only the top strip
        // unpainted.
        if (visible) shadowDrawable.draw(canvas)
    }

    /**
     * Alpha and the color filter reach only the shadow; the background paint ignores them.
     */
    override fun setAlpha(alpha: Int) {
        shadowDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowDrawable.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
