/*
 * Strokes an oval outline that fills the drawable's bounds, used as the frame of an oval camera
 * cutout. Each bounds change rebuilds the cached ovalPath, and draw only strokes that path, so
 * bounds must be set before the first draw for anything to show. Alpha, color filter and border
 * color all act on the single ovalPaint.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.dimen
import eu.mirivo.verification.core.R

internal class CameraOvalDrawable(private val context: Context) : CameraOverlayDrawable() {

    private val ovalPath = Path()

    private val ovalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidth()
        color = color()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        initCutoffFramePath(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(ovalPath, ovalPaint)
    }

    override fun setAlpha(alpha: Int) {
        ovalPaint.alpha = alpha
    }

    override fun setBorderColor(color: Int) {
        // setColor replaces the whole ARGB value, so an alpha set earlier through setAlpha is
        // overwritten by the new color's alpha.
        ovalPaint.setColor(color)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        ovalPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    private fun initCutoffFramePath(rect: Rect) {
        // Rewinding drops the previous oval, so repeated bounds changes leave exactly one oval in
        // the path.
        ovalPath.rewind()

        val strokeWidth = context.dimen(R.dimen.camera_overlay_frame_stroke_width)
        // The stroke straddles the path, so insetting by half the stroke minus one puts its outer
        // edge one pixel outside the bounds; a 4 px stroke gives an inset of 1.
        val inset = (strokeWidth / 2) - 1f

        val bounds = RectF(rect)
        bounds.inset(inset, inset)

        ovalPath.addOval(
            RectF(bounds), Path.Direction.CW
        )
    }

    private fun strokeWidth() =
        context.dimen(R.dimen.camera_overlay_frame_stroke_width)

    private fun color() =
        context.requireColor(UiKitColorName.BORDER_NEUTRAL_SECONDARY)
}
