/*
 * Draws a tooltip bubble: a rounded rectangle filled with one style color, plus a tail drawable
 * tinted to match and placed on the edge chosen by gravity and layout direction. The style
 * supplies the color, corner radius and tail image once, at construction. Both onBoundsChange and
 * setTailCenter rebuild the body path and the tail bounds through updatePathAndTail. draw then
 * paints that state. getPadding reserves the tail's strip so content stays inside the body, and
 * getOutline uses the same padding so the shadow comes only from the body.
 */
package eu.mirivo.client.design.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.StyleRes
import androidx.core.graphics.drawable.DrawableCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.client.extensions.obtainAttrs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * [Drawable] which draws tooltip background with a tail pointing to the anchor.
 */
internal class DesignTooltipBackgroundDrawable(
    context: Context,
    @StyleRes styleRes: Int,
    private val gravity: DesignTooltip.Gravity,
) : Drawable() {

    /**
     * These objects are reused on every bounds change and outline query, so those paths allocate
     * only the tail Rect.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outlineRect = Rect()
    private val paddingRect = Rect()
    private val pathRect = RectF()
    private val path = Path()

    private var color: Int = 0
    private var cornerRadius: Float = 0f

    private lateinit var tailDrawable: Drawable
    /**
     * Requested tail center along the tailed edge, in pixels from the bounds' top or left;
     * updatePathAndTail clamps it away from the rounded corners.
     */
    private var tailCenter: Int = 0

    /**
     * Kept here so getAlpha returns the last value set and setAlpha can skip repeated values
     * without invalidating.
     */
    private var alpha = OPAQUE_ALPHA

    private val isRtl: Boolean = context.resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL

    init {
        // Attributes are read once; later style changes have no effect on an existing instance.
        context.obtainAttrs(styleRes, R.styleable.TooltipBackground) { ta ->
            color = ta.getColor(
                R.styleable.TooltipBackground_tooltip_background_color,
                OPAQUE_ALPHA shl 24,
            )
            cornerRadius = ta.getDimension(R.styleable.TooltipBackground_tooltip_background_corner_radius, 0f)

            // The companion picks which tail attribute to read from gravity and direction, so the
            // image always faces the anchor.
            val tailDrawableId = ta.getResourceId(getTailDrawableAttrIndex(gravity, isRtl), -1)
            tailDrawable = DrawableCompat.wrap(context.drawable(tailDrawableId))
            // The tail is tinted with the body color so the two read as one shape.
            DrawableCompat.setTint(tailDrawable, color)
        }

        paint.color = color
    }

    /**
     * The value is stored before rebuilding, so a later onBoundsChange keeps honouring it.
     */
    fun setTailCenter(tailCenter: Int) {
        this.tailCenter = tailCenter
        updatePathAndTail(bounds)
        invalidateSelf()
    }

    /**
     * The body is painted first, so the tail is drawn on top of it where they meet.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        tailDrawable.draw(canvas)
    }

    override fun getAlpha(): Int = alpha

    override fun setAlpha(alpha: Int) {
        if (this.alpha != alpha) {
            this.alpha = alpha
            paint.alpha = alpha
            tailDrawable.alpha = alpha
            invalidateSelf()
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        updatePathAndTail(bounds)
    }

    /**
     * Shrinking the bounds by getPadding leaves only the body rectangle, so the outline excludes
     * the tail.
     */
    override fun getOutline(outline: Outline) {
        copyBounds(outlineRect)

        getPadding(paddingRect)

        outlineRect.left += paddingRect.left
        outlineRect.top += paddingRect.top
        outlineRect.right -= paddingRect.right
        outlineRect.bottom -= paddingRect.bottom

        outline.setRoundRect(outlineRect, cornerRadius)
        // Any alpha below 255 sets the outline alpha to zero, so the shadow disappears completely
        // instead of fading.
        if (getAlpha() < OPAQUE_ALPHA) {
            outline.alpha = 0f
        } else {
            outline.alpha = 1f
        }
    }

    /**
     * This is the smallest size that fits both corners plus the tail. For example, radius 8.5
     * gives 17 plus a 12px tail for 29.
     */
    override fun getIntrinsicWidth(): Int = cornerRadius.times(2).toInt() + tailDrawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = cornerRadius.times(2).toInt() + tailDrawable.intrinsicHeight

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The tail sits on the edge facing the anchor. In LTR, START puts it on the right; TOP puts it
     * at the bottom. The method always reports padding as present.
     */
    override fun getPadding(padding: Rect): Boolean {
        val tailWidth = tailDrawable.intrinsicWidth
        val tailHeight = tailDrawable.intrinsicHeight

        when (gravity) {
            DesignTooltip.Gravity.START -> {
                if (isRtl) {
                    padding.set(tailWidth, 0, 0, 0)
                } else {
                    padding.set(0, 0, tailWidth, 0)
                }
            }
            DesignTooltip.Gravity.END -> {
                if (isRtl) {
                    padding.set(0, 0, tailWidth, 0)
                } else {
                    padding.set(tailWidth, 0, 0, 0)
                }
            }
            DesignTooltip.Gravity.TOP -> padding.set(0, 0, 0, tailHeight)
            DesignTooltip.Gravity.BOTTOM -> padding.set(0, tailHeight, 0, 0)
        }

        return true
    }

    private fun updatePathAndTail(bounds: Rect) {
        val rectWidth = bounds.width()
        val rectHeight = bounds.height()
        val tailWidth = tailDrawable.intrinsicWidth
        val tailHeight = tailDrawable.intrinsicHeight
        // Rounding up keeps the clamped tail clear of the whole corner curve.
        val cornerRadiusInt = ceil(cornerRadius).toInt()

        val tailRect = Rect(0, 0, tailWidth, tailHeight)

        when (gravity) {
            DesignTooltip.Gravity.START, DesignTooltip.Gravity.END -> {
                val startLimit = cornerRadiusInt
                val endLimit = rectHeight - cornerRadiusInt - tailHeight
                // Ordering the limits keeps coerceIn valid when the body is too short for both
                // corners and the tail. For example, height 40, radius 8 and tail 16 give an end
                // limit of 16. A tailCenter of 30 yields 30-8=22, which is clamped to 16.
                val minLimit = min(startLimit, endLimit)
                val maxLimit = max(startLimit, endLimit)
                val centerY = (tailCenter - tailHeight / 2).coerceIn(minLimit, maxLimit)

                // The tail goes on the right edge and the body gives up that strip.
                if ((isRtl && gravity == DesignTooltip.Gravity.END) ||
                    (!isRtl && gravity == DesignTooltip.Gravity.START)
                ) {
                    val tailLimit = rectWidth - tailWidth
                    pathRect.set(0f, 0f, tailLimit.toFloat(), rectHeight.toFloat())
                    tailRect.offsetTo(tailLimit, centerY)
                } else {
                    pathRect.set(tailWidth.toFloat(), 0f, rectWidth.toFloat(), rectHeight.toFloat())
                    tailRect.offsetTo(0, centerY)
                }
            }

            DesignTooltip.Gravity.BOTTOM, DesignTooltip.Gravity.TOP -> {
                val startLimit = cornerRadiusInt
                val endLimit = rectWidth - cornerRadiusInt - tailWidth
                val minLimit = min(startLimit, endLimit)
                val maxLimit = max(startLimit, endLimit)
                val centerX = (tailCenter - tailWidth / 2).coerceIn(minLimit, maxLimit)

                // For TOP the bubble sits above the anchor, so the tail hangs off its bottom edge.
                if (gravity == DesignTooltip.Gravity.TOP) {
                    val tailLimit = rectHeight - tailHeight
                    pathRect.set(0f, 0f, rectWidth.toFloat(), tailLimit.toFloat())
                    tailRect.offsetTo(centerX, tailLimit)
                } else {
                    pathRect.set(0f, tailHeight.toFloat(), rectWidth.toFloat(), rectHeight.toFloat())
                    tailRect.offsetTo(centerX, 0)
                }
            }
        }

        // Positions were computed from a zero origin and are shifted here to the real bounds.
        tailRect.offset(bounds.left, bounds.top)
        pathRect.offset(bounds.left.toFloat(), bounds.top.toFloat())

        // rewind clears the old shape but keeps the path's storage for reuse.
        path.rewind()
        path.addRoundRect(pathRect, cornerRadius, cornerRadius, Path.Direction.CW)
        tailDrawable.bounds = tailRect
    }

    private companion object {
        const val OPAQUE_ALPHA = 255

        /**
         * The tail attribute is the side opposite the gravity's name. For example, START in LTR
         * reads tail_right, and BOTTOM reads tail_top.
         */
        fun getTailDrawableAttrIndex(gravity: DesignTooltip.Gravity, isRtl: Boolean): Int {
            return when (gravity) {
                DesignTooltip.Gravity.START -> if (isRtl) {
                    R.styleable.TooltipBackground_tooltip_background_tail_left
                } else {
                    R.styleable.TooltipBackground_tooltip_background_tail_right
                }

                DesignTooltip.Gravity.END -> if (isRtl) {
                    R.styleable.TooltipBackground_tooltip_background_tail_right
                } else {
                    R.styleable.TooltipBackground_tooltip_background_tail_left
                }

                DesignTooltip.Gravity.TOP -> R.styleable.TooltipBackground_tooltip_background_tail_bottom
                DesignTooltip.Gravity.BOTTOM -> R.styleable.TooltipBackground_tooltip_background_tail_top
            }
        }
    }
}
