/*
 * Draws a stroked outline that fills as progress goes from 0 to 1, either as an arc around an oval
 * or along a rounded rectangle, both starting at the top centre and running clockwise.
 * onSizeChanged sets the rectangle both shapes use. animateProgress moves progress through a
 * ValueAnimator that invalidates on each frame. onDraw picks the shape from the current style, so
 * setStyle takes effect on the next frame with the same progress.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.dimen
import eu.mirivo.verification.core.R

/**
 * A custom view that displays progress as an oval arc or along a rounded rectangle
 */
class OverlayProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept so that a new run or a cancel can stop the previous animation before it writes progress
     * again.
     */
    private var animator: ValueAnimator? = null
    /**
     * Fraction of the outline to draw, from 0 (nothing) to 1 (the full outline); only the animator
     * and cancelAnimation change it.
     */
    private var progress: Float = 0f

    private val progressPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = context.requireColor(UiKitColorName.BORDER_ACTION_PRIMARY)
            strokeWidth = paintStrokeWidth
        }
    }

    private val paintStrokeWidth: Float by lazy {
        context.dimen(R.dimen.camera_progress_overlay_frame_stroke_width)
    }

    private val cornerRadius: Float by lazy {
        context.dimen(R.dimen.camera_progress_overlay_rect_corner_radius)
    }

    private var style = Style.OVAL

    /**
     * Bounds shared by both shapes; it stays empty until the first size change.
     */
    private val regionRect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the stroke lies on each side of the path, so insetting by half keeps the whole
        // stroke inside the view: with a 4px stroke on a 100px view, the path runs from 2 to 98.
        val inset = paintStrokeWidth / 2
        regionRect.set(inset, inset, w - inset, h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (style) {
            Style.OVAL -> drawOval(canvas)
            Style.RECT -> drawRect(canvas)
        }
    }

    private fun drawOval(canvas: Canvas) {
        // Android measures angles clockwise from three o'clock, so a start of 270 is the top;
        // progress 0.25 sweeps 90 degrees and ends at the right edge.
        val sweepAngleDegrees = progress * ANGLE_360

        canvas.drawArc(
            regionRect,
            ANGLE_270,
            sweepAngleDegrees,
            false,
            progressPaint
        )
    }

    private fun drawRect(canvas: Canvas) {
        val roundRectPath = createRoundRectPath()
        val pathMeasure = PathMeasure(roundRectPath, false)
        val pathLength = pathMeasure.length
        // Path length times progress gives the distance along the outline; because the path starts
        // at top centre and is symmetric, progress 0.5 ends at bottom centre.
        val pathToDraw = pathLength * progress

        val partialPath = Path()
        pathMeasure.getSegment(0f, pathToDraw, partialPath, true)

        canvas.drawPath(partialPath, progressPaint)
    }

    private fun createRoundRectPath(): Path = Path().apply {
        val left = regionRect.left
        val top = regionRect.top
        val right = regionRect.right
        val bottom = regionRect.bottom
        val diameter = cornerRadius * 2

        // Starting at the top midpoint makes the rectangle grow clockwise from the top, matching
        // the oval's 270-degree start.
        moveTo(left + regionRect.width() / 2, top)

        lineTo(right - cornerRadius, top)
        // Each corner arc sits in a square twice the radius wide, and forceMoveTo false joins it
        // to the preceding line so PathMeasure sees one continuous contour.
        arcTo(
            RectF(right - diameter, top, right, top + diameter),
            ANGLE_270,
            ANGLE_90,
            false
        )

        lineTo(right, bottom - cornerRadius)
        arcTo(
            RectF(right - diameter, bottom - diameter, right, bottom),
            0f,
            ANGLE_90,
            false
        )

        lineTo(left + cornerRadius, bottom)
        arcTo(
            RectF(left, bottom - diameter, left + diameter, bottom),
            ANGLE_90,
            ANGLE_90,
            false
        )

        lineTo(left, top + cornerRadius)
        arcTo(
            RectF(left, top, left + diameter, top + diameter),
            ANGLE_180,
            ANGLE_90,
            false
        )

        // Closing at the start point adds the last straight run, from the top-left corner back to
        // the midpoint, to the measured length.
        lineTo(left + regionRect.width() / 2, top)
        close()
    }

    fun setStyle(style: Style) {
        this.style = style
        invalidate()
    }

    fun animateProgress(animationDuration: Long) {
        animator?.cancel()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
        // Setting progress to 0 and invalidating clears the drawn outline at once.
        progress = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator from invalidating the view after it has left the window.
        animator?.cancel()
    }

    enum class Style {
        /**
         * Progress drawn as an oval arc
         */
        OVAL,

        /**
         * Progress drawn along a rounded rectangle
         */
        RECT,
    }

    private companion object {
        const val ANGLE_90 = 90f
        const val ANGLE_180 = 180f
        const val ANGLE_270 = 270f
        const val ANGLE_360 = ANGLE_90 * 4
    }
}
