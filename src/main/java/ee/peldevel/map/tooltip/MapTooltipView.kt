/*
 * Draws a map tooltip as a text view whose background is a speech bubble with a triangular arrow,
 * and animates showing, hiding and arrow movement. Callers place it with showAnimated, keep its
 * resting point current with updateShowPoint, and remove it with hideAnimated. setAnchorPosition
 * decides whether the arrow sits on the top or bottom edge and pads the text to leave room for it.
 * It then either redraws the background at once or slides the arrow sideways with a ValueAnimator.
 * The inner drawable owns the bubble path, rebuilds it on every bounds, anchor or offset change,
 * and also supplies the view's outline.
 */
package ee.peldevel.map.tooltip

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import ee.peldevel.map.utils.dpToPx
import eu.mirivo.logger.StaticLogger
import kotlin.math.abs
import kotlin.math.max

class MapTooltipView(context: Context) : TextView(context) {

    /**
     * Last arrow offset requested through animateArrow; it holds the target, not the drawn value,
     * so asking again for the same target starts no new animation.
     */
    private var prevArrowOffset: Float

    /**
     * Resting position from the last show or update; hideAnimated slides away relative to its y,
     * so it must be kept current if the tooltip moves while shown.
     */
    private var showPoint = PointF()
    /**
     * Parent width captured at the last size change; while it is zero, calcDuration returns no
     * duration.
     */
    private var parentWidth = 0

    private val backgroundDrawable = ExtendedTooltipDrawable(context, DEFAULT_ANCHOR_POSITION, DEFAULT_ARROW_OFFSET)

    /**
     * The running arrow slide, if any; a new slide ends it first so only one animator writes to
     * the drawable.
     */
    private var arrowAnimator: ValueAnimator? = null

    init {
        prevArrowOffset = backgroundDrawable.arrowOffset

        // Starts hidden so nothing shows until showAnimated runs.
        visibility = INVISIBLE
        // Tooltip text may span multiple lines, so the lines are centered
        gravity = Gravity.CENTER_HORIZONTAL

        // Applies the padding for the default anchor before the first layout.
        setAnchorPosition(DEFAULT_ANCHOR_POSITION, DEFAULT_ARROW_OFFSET)

        setTextColor(TOOLTIP_TEXT_COLOR)
        background = backgroundDrawable

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Caps the width at a share of the offered size, for example 1000 px offered becomes at
        // most 750 px, so long text wraps instead of spanning the whole width.
        val boundedWidth = MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * MAX_PARENT_WIDTH_PERCENT).toInt(), MeasureSpec.AT_MOST)
        super.onMeasure(boundedWidth, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The tooltip must already be attached to a View parent when it is sized; that parent's
        // width feeds calcDuration.
        parentWidth = (parent as View).width
        // A centered pivot makes the show and hide scaling grow and shrink around the middle of
        // the bubble.
        pivotX = w * 0.5f
        pivotY = h * 0.5f
    }

    fun updateShowPoint(x: Float, y: Float) {
        showPoint.set(x, y)
    }

    /**
     * Jumps to x, starts offset vertically, faded and slightly shrunk, then animates to full size
     * at y; cancelling first stops a running hide, so its end action never fires over the new
     * show.
     */
    fun showAnimated(x: Float, y: Float) {
        visibility = VISIBLE
        showPoint.set(x, y)
        animate().cancel()
        this.x = x
        this.y = y + hiddenTranslationY
        alpha = 0f
        scaleX = HIDDEN_SCALE
        scaleY = HIDDEN_SCALE
        animate()
            .y(y)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(ANIM_DURATION_MS)
            .start()
    }

    /**
     * Animates to the hidden offset from the last show point and calls onFinish only if the
     * animation completes, not when a later show cancels it; visibility is left unchanged.
     */
    fun hideAnimated(onFinish: () -> Unit) {
        animate().cancel()
        animate()
            .y(showPoint.y + hiddenTranslationY)
            .scaleX(HIDDEN_SCALE)
            .scaleY(HIDDEN_SCALE)
            .alpha(0f)
            .withEndAction { onFinish() }
            .setDuration(ANIM_DURATION_MS)
            .start()
    }

    /**
     * Adds the arrow height to the padding on the side that carries the arrow: with 8 dp padding
     * and a 6 dp arrow, ABOVE_VIEW gives 14 dp top and 8 dp bottom. The offset is a fraction of
     * the tooltip width.
     */
    fun setAnchorPosition(position: AnchorPosition, arrowOffset: Float) {
        val arrowHeightPx = context.dpToPx(ARROW_HEIGHT_DP)
        val vertPaddingPx = context.dpToPx(VERTICAL_PADDING_DP)
        val (paddingTop, paddingBottom) = when (position) {
            AnchorPosition.ABOVE_VIEW -> vertPaddingPx + arrowHeightPx to vertPaddingPx
            AnchorPosition.BELOW_VIEW -> vertPaddingPx to vertPaddingPx + arrowHeightPx
        }
        val horizPaddingPx = context.dpToPx(HORIZONTAL_PADDING_DP)

        setPadding(horizPaddingPx, paddingTop, horizPaddingPx, paddingBottom)

        if (backgroundDrawable.anchorPosition != position || backgroundDrawable.hasNotDrawn()) {
            // If anchor changed, or the drawable was not drawn yet, we need to update the
            // appearance immediately
            arrowAnimator?.cancel()
            prevArrowOffset = arrowOffset
            backgroundDrawable.updateForAnchor(position, arrowOffset)
        } else {
            // Same anchor and a path already built, so the arrow slides to the new offset instead
            // of jumping.
            animateArrow(arrowOffset)
        }
    }

    /**
     * Positive for ABOVE_VIEW, whose arrow is on top, negative for BELOW_VIEW, so the bubble moves
     * toward its arrow while appearing.
     */
    private val hiddenTranslationY: Float
        get() = when (backgroundDrawable.anchorPosition) {
            AnchorPosition.ABOVE_VIEW -> context.dpToPx(HIDDEN_TRANSLATION_DP)
            AnchorPosition.BELOW_VIEW -> -context.dpToPx(HIDDEN_TRANSLATION_DP)
        }.toFloat()

    private fun animateArrow(newArrowOffset: Float) {
        if (prevArrowOffset != newArrowOffset) {
            prevArrowOffset = newArrowOffset
            // Ending the old animator pushes its final value into the drawable, so the new one
            // starts from that target rather than from a midway offset.
            arrowAnimator?.end()
            // Each frame writes the interpolated offset into the drawable, which rebuilds the path
            // only when the value changed.
            arrowAnimator = ValueAnimator.ofFloat(backgroundDrawable.arrowOffset, newArrowOffset).apply {
                interpolator = ARROW_INTERPOLATOR
                duration = calcDuration(newArrowOffset)
                addUpdateListener { value ->
                    val newArrowOffset = value.animatedValue as Float
                    backgroundDrawable.updateArrowOffset(newArrowOffset)
                }
                start()
            }
        }
    }

    /**
     * Returns 0 while either width is still unknown; otherwise divides the parent width by the
     * product of tooltip width, offset change and arrow half width, and never returns less than 16
     * ms.
     */
    private fun calcDuration(newArrowOffset: Float): Long {
        if (width == 0 || parentWidth == 0) return 0
        val diff = abs(backgroundDrawable.arrowOffset - newArrowOffset)
        val arrowHalfWidthPx = context.dpToPx(ARROW_HALF_WIDTH_DP)
        val widthPx = width * diff * arrowHalfWidthPx
        return max(ARROW_MIN_DURATION_MS, (parentWidth / widthPx).toLong())
    }

    /**
     * Bubble background: a rounded rectangle and a triangle drawn as one path with a single paint,
     * sized to the view's bounds.
     */
    private class ExtendedTooltipDrawable(
        private val context: Context,
        var anchorPosition: AnchorPosition,
        var arrowOffset: Float
    ) : Drawable() {

        private val path = Path()
        private val outlineRect = Rect()
        private val bubbleRect = RectF()

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = TOOLTIP_BG_COLOR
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

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        override fun onBoundsChange(bounds: Rect) {
            rebuildPath()
        }

        /**
         * True while no path has been built yet; the view then applies offsets immediately instead
         * of animating.
         */
        fun hasNotDrawn() = path.isEmpty

        /**
         * Rebuilds and invalidates only when the anchor or offset actually changes, so repeated
         * calls with the same values do nothing.
         */
        fun updateForAnchor(anchorPosition: AnchorPosition, arrowOffset: Float) {
            if (this.anchorPosition != anchorPosition || this.arrowOffset != arrowOffset) {
                this.arrowOffset = arrowOffset
                this.anchorPosition = anchorPosition
                rebuildPath()
                invalidateSelf()
            }
        }

        fun updateArrowOffset(arrowOffset: Float) {
            if (this.arrowOffset != arrowOffset) {
                this.arrowOffset = arrowOffset
                rebuildPath()
                invalidateSelf()
            }
        }

        private fun rebuildPath() {
            // rewind clears the contours but keeps the allocated storage, which matters because
            // the path is rebuilt on every animation frame.
            path.rewind()

            val arrowHeight = context.dpToPx(ARROW_HEIGHT_DP).toFloat()

            // Build the rectangle of the tooltip bubble
            // Top rect is below the arrow if arrow is on top of the bubble
            // and starts at top bound if arrow is on the bottom of the bubble
            val (bubbleTop, bubbleBottom) = when (anchorPosition) {
                AnchorPosition.ABOVE_VIEW -> arrowHeight to bounds.height().toFloat()
                AnchorPosition.BELOW_VIEW -> 0f to bounds.height() - arrowHeight
            }

            bubbleRect.set(0f, bubbleTop, bounds.width().toFloat(), bubbleBottom)
            path.addRoundRect(bubbleRect, bubbleCornerRadiusPx, bubbleCornerRadiusPx, Path.Direction.CW)
            // The integer outline rectangle is rounded outward so it covers the whole bubble,
            // arrow excluded.
            bubbleRect.roundOut(outlineRect)

            val arrowHalfWidth = context.dpToPx(ARROW_HALF_WIDTH_DP)
            val halfArrowWidth = arrowHalfWidth.toFloat()
            val arrowCenter = calcArrowCenterX(arrowHalfWidth)

            if (anchorPosition == AnchorPosition.BELOW_VIEW) {
                // Build the arrow pointing downwards below the bubble
                path.moveTo(arrowCenter - halfArrowWidth, bubbleBottom)
                // The two relative lines trace the triangle: down to the tip under arrowCenter,
                // then back up to the bubble's bottom edge.
                path.rLineTo(halfArrowWidth, arrowHeight)
                path.rLineTo(halfArrowWidth, -arrowHeight)
                path.close()
            } else {
                // Build the arrow pointing upwards
                path.moveTo(arrowCenter, 0f)
                // From the apex at the top bound, down-left to the bubble's top edge, then across
                // the full base width.
                path.rLineTo(-halfArrowWidth, arrowHeight)
                path.rLineTo(halfArrowWidth * 2f, 0f)
                path.close()
            }
        }

        /**
         * Maps the fraction onto the width and clamps it clear of the rounded corners: with a 200
         * px width, 18 px half width and 12 px radius the range is 30..170, so offset 0.05 (10 px)
         * becomes 30. max keeps the range valid on very narrow bubbles, pinning the arrow at minX.
         */
        private fun calcArrowCenterX(arrowHalfWidth: Int): Float {
            val brushedX = bounds.width() * arrowOffset
            val minX = arrowHalfWidth + bubbleCornerRadiusPx
            val maxX = max(minX, bounds.width() - minX)
            return brushedX.coerceIn(minX, maxX)
        }

        /**
         * Outline for the view's shadow and clipping: the exact bubble-and-arrow path when
         * allowed, otherwise just the rounded bubble.
         */
        override fun getOutline(outline: Outline) {
            outline.alpha = 1f
            if (CAN_SET_NON_CONVEX_OUTLINE) {
                trySetNonConvexOutline(outline)
            } else {
                outline.setRoundRect(outlineRect, bubbleCornerRadiusPx)
            }
        }

        /**
         * API R and later take any path through setPath, earlier versions use setConvexPath. On
         * any exception it reports through StaticLogger.throwInDebug, falls back to the rounded
         * rectangle and clears the shared flag, so every tooltip uses the rectangle from then on.
         */
        private fun trySetNonConvexOutline(outline: Outline) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outline.setPath(path)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(path)
                }

            } catch (e: Exception) {
                StaticLogger.throwInDebug(e)
                outline.setRoundRect(outlineRect, bubbleCornerRadiusPx)
                CAN_SET_NON_CONVEX_OUTLINE = false
            }
        }

        /**
         * Recomputed from dp on every read rather than cached.
         */
        private val bubbleCornerRadiusPx: Float
            get() = context.dpToPx(BG_CORNER_RADIUS_DP).toFloat()
    }

    companion object {
        private const val ARROW_HEIGHT_DP = 6f
        /**
         * Fraction of the bubble width where the arrow points; 0.5 is the center.
         */
        private val DEFAULT_ARROW_OFFSET = 0.5f
        private const val ARROW_HALF_WIDTH_DP = 6f
        private val DEFAULT_ANCHOR_POSITION = AnchorPosition.BELOW_VIEW
        private val ARROW_INTERPOLATOR = AccelerateInterpolator()
        /**
         * Floor for arrow slide durations.
         */
        private const val ARROW_MIN_DURATION_MS = 16L
        private const val BG_CORNER_RADIUS_DP = 4f
        private const val TOOLTIP_BG_COLOR = 0xFF2F313F.toInt()
        private const val TOOLTIP_TEXT_COLOR = 0xFFFFFFFF.toInt()
        private const val ANIM_DURATION_MS = 100L
        private const val HORIZONTAL_PADDING_DP = 12f
        private const val VERTICAL_PADDING_DP = 8f
        private const val MAX_PARENT_WIDTH_PERCENT = 0.75f
        private const val HIDDEN_SCALE = 0.97f
        private const val HIDDEN_TRANSLATION_DP = 4f
        // Cache the non-convex outline support. Same variable is updated in all instances, but that's fine, cause the check is for all devices,
        // not for a concrete object
        private var CAN_SET_NON_CONVEX_OUTLINE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
