/*
 * Draws a rounded-rectangle camera frame: a full rounded outline in the border color, with four
 * half-transparent light corner brackets on top of it. Every bounds change rebuilds both cached
 * paths from the same inset bounds and radius, so the bracket arcs lie exactly on the outline's
 * corners. draw strokes the outline first and the brackets second. setBorderColor recolors only
 * the outline, while alpha and the color filter apply to both paints.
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
import eu.mirivo.client.extensions.withAlpha
import eu.mirivo.verification.core.R

internal class CameraRectDrawable(private val context: Context) : CameraOverlayDrawable() {

    /**
     * Holds four separate subpaths, one bracket per corner, each made of a straight cap, a quarter
     * arc and a second cap.
     */
    private val cornersPath = Path()
    private val linesPath = Path()

    private val cornersPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidth()
        color = cornersColor()
    }

    private val linesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidth()
        color = linesColor()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        initCornersPath(bounds)
        initLinesPath(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(linesPath, linesPaint) //keep the lines path before the corners
        canvas.drawPath(cornersPath, cornersPaint)
    }

    override fun setAlpha(alpha: Int) {
        cornersPaint.alpha = alpha
        linesPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        cornersPaint.colorFilter = colorFilter
        linesPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Only the outline changes; the brackets keep cornersColor. setColor also overrides any alpha
     * set earlier through setAlpha.
     */
    override fun setBorderColor(color: Int) {
        linesPaint.setColor(color)
    }

    private fun initCornersPath(rect: Rect) {
        val strokeWidth = context.dimen(R.dimen.camera_overlay_frame_stroke_width)
        // Same inset as the outline, so that brackets and outline share one geometry.
        val inset = (strokeWidth / 2) - 1f

        val bounds = RectF(rect)
        bounds.inset(inset, inset)

        // Each corner arc comes from a square oval, two radii on a side, tucked into that corner;
        // with bounds from 0 to 200 and radius 16, topLeftOval is (0, 0, 32, 32).
        val borderRadius = context.dimen(R.dimen.camera_overlay_rect_inner_corner_radius)
        val cornerCapSize = context.dimen(R.dimen.camera_overlay_rect_cap_size)

        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom

        val topLeftOval = RectF(
            /* left = */ left,
            /* top = */ top,
            /* right = */ left + borderRadius * 2,
            /* bottom = */ top + borderRadius * 2
        )

        val topRightOval = RectF(
            /* left = */ right - borderRadius * 2,
            /* top = */ top,
            /* right = */ right,
            /* bottom = */ top + borderRadius * 2
        )

        val bottomRightOval = RectF(
            /* left = */ right - borderRadius * 2,
            /* top = */ bottom - borderRadius * 2,
            /* right = */ right,
            /* bottom = */ bottom
        )

        val bottomLeftOval = RectF(
            /* left = */ left,
            /* top = */ bottom - borderRadius * 2,
            /* right = */ left + borderRadius * 2,
            /* bottom = */ bottom
        )

        cornersPath.rewind()

        //top left corner
        /*
        The corners are drawn using this form:
        - move to line start (e.g. top side)
        - line to arc start (e.g. arc forming top-left rect corner)
        - arc
        - line (e.g. left side)
        */
        cornersPath.moveTo(left + borderRadius + cornerCapSize, top)
        // Example with radius 16 and cap 24: the top-left bracket runs from (40, 0) to (16, 0),
        // arcs to (0, 16), then runs down to (0, 40).
        cornersPath.lineTo(left + borderRadius, top)
        // Angles run clockwise from 3 o'clock: 270 is the oval's top point, where the line just
        // ended, and a sweep of -90 goes counterclockwise to its leftmost point (left, top +
        // radius).
        cornersPath.arcTo(topLeftOval, ANGLE_270, -ANGLE_90)
        cornersPath.lineTo(left, top + borderRadius + cornerCapSize)

        //top right corner
        cornersPath.moveTo(right - borderRadius - cornerCapSize, top)
        cornersPath.lineTo(right - borderRadius, top)
        // From the top point, a sweep of +90 goes clockwise to the rightmost point (right, top +
        // radius).
        cornersPath.arcTo(topRightOval, ANGLE_270, ANGLE_90)
        cornersPath.lineTo(right, top + borderRadius + cornerCapSize)

        //bottom right corner
        cornersPath.moveTo(right, bottom - borderRadius - cornerCapSize)
        cornersPath.lineTo(right, bottom - borderRadius)
        // Starts at 0, the rightmost point where the vertical cap ended, and sweeps clockwise to
        // the bottom point (right - radius, bottom).
        cornersPath.arcTo(bottomRightOval, 0f, ANGLE_90)
        cornersPath.lineTo(right - borderRadius - cornerCapSize, bottom)

        //bottom left corner
        cornersPath.moveTo(left + borderRadius + cornerCapSize, bottom)
        cornersPath.lineTo(left + borderRadius, bottom)
        // Starts at 90, the bottom point reached by the horizontal cap, and sweeps clockwise to
        // 180, the leftmost point (left, bottom - radius).
        cornersPath.arcTo(bottomLeftOval, ANGLE_90, ANGLE_90)
        cornersPath.lineTo(left, bottom - borderRadius - cornerCapSize)
    }

    private fun initLinesPath(rect: Rect) {
        val strokeWidth = context.dimen(R.dimen.camera_overlay_frame_stroke_width)
        val inset = (strokeWidth / 2) - 1f

        val bounds = RectF(rect)
        bounds.inset(inset, inset)

        val borderRadius =
            context.dimen(R.dimen.camera_overlay_rect_inner_corner_radius)

        linesPath.rewind()
        // Uses the same radius as the bracket arcs, so the brackets overlay the outline's rounded
        // corners.
        linesPath.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW)
    }

    private fun strokeWidth() =
        context.dimen(R.dimen.camera_overlay_frame_stroke_width)

    /**
     * The light key color at half opacity, so the outline remains partly visible under the
     * brackets.
     */
    private fun cornersColor() =
        context.requireColor(UiKitColorName.STATIC_BG_KEY_LIGHT).withAlpha(alpha = 0.5f)

    private fun linesColor() =
        context.requireColor(UiKitColorName.BORDER_NEUTRAL_SECONDARY)

    companion object {
        private const val ANGLE_90 = 90f
        private const val ANGLE_270 = 270f
    }
}
