/*
 * Draws a horizontal progress bar as two rounded rectangles. The first is a full-width track in
 * the background paint, and over it goes a filled part whose length is currentProgress times the
 * track length, mirrored for right-to-left layouts. The init block reads the corner and premium
 * attributes, and the premium flag picks which paints setProgressColors builds. setProgress either
 * stores the value and redraws at once, or runs a ValueAnimator that updates currentProgress on
 * every frame. Detaching the view cancels that animator.
 */
package eu.mirivo.client.design.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.resolveMeasureSpec
import kotlin.math.abs

/**
 * Get a completely customizable ready-to-use progress bar view.
 *
 * To customize it you may use:
 * - dpb_has_round_corners: whether the corners of both progress bar and progress must be rounded
 * - dpb_is_premium_style: whether the premium gradient style is used
 */
class DesignProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Zero for square corners; otherwise PROGRESS_CORNER_RADIUS_DP converted to pixels.
     */
    private var cornerRadiusPx: Float = 0f
    private val progressHeightPx: Int
    private var progressAnimTimeMs: Long = 0
    private var premiumStyle: Boolean = false
    /**
     * Fraction of the track that is filled; onDraw multiplies it by the track length, so 0.5 fills
     * half.
     */
    private var currentProgress: Float = 0f
    /**
     * Kept so that a new setProgress call or detaching can cancel an animation that is still
     * running.
     */
    private var progressAnimator: Animator? = null
    /**
     * Assigned in setProgressColors, which init calls before any draw can happen.
     */
    private lateinit var progressBgPaint: Paint
    private lateinit var progressPaint: Paint

    init {
        obtainAttrs(attrs, R.styleable.DesignProgressBarView) {
            cornerRadiusPx = getCornerRadiusPx(it.getBoolean(R.styleable.DesignProgressBarView_dpb_has_round_corners, false))
            premiumStyle = it.getBoolean(R.styleable.DesignProgressBarView_dpb_is_premium_style, false)
        }
        // Must run after obtainAttrs, because the premiumStyle value read there decides which
        // paints are created.
        setProgressColors()
        progressHeightPx = context.dpToPx(PROGRESS_HEIGHT_DP)
        // Used as the duration of a full 0 to 1 change; setProgress scales it by the distance
        // travelled.
        progressAnimTimeMs = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width defaults to the screen width and height to the bar height, each passed through
        // resolveMeasureSpec with the parent's spec.
        setMeasuredDimension(
            resolveMeasureSpec(widthMeasureSpec, resources.displayMetrics.widthPixels),
            resolveMeasureSpec(heightMeasureSpec, progressHeightPx),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val isRtl = isRtl()
        val progressBarStart = if (!isRtl) paddingLeft.toFloat() else width.toFloat() - paddingRight // left for ltr, right for rtl
        // Centers the bar vertically; for example, a view height of 20 px and a bar height of 8 px
        // give top 6 and bottom 14.
        val progressBarY = height * 0.5f - progressHeightPx * 0.5f
        val progressBarEnd = if (!isRtl) width.toFloat() - paddingRight else paddingLeft.toFloat() // right for ltr, left for rtl
        val progressBarBottom = progressBarY + progressHeightPx
        // Example: width 300 with 10 px padding on each side gives a 280 px track; progress 0.25
        // fills 70 px, ending at x = 80 in LTR, or running from 290 down to 220 in RTL.
        val progressWidth = currentProgress * abs(progressBarStart - progressBarEnd)
        val progressEnd = if (!isRtl) progressWidth + progressBarStart else progressBarStart - progressWidth
        canvas.drawRoundRect(progressBarStart, progressBarY, progressBarEnd, progressBarBottom, cornerRadiusPx, cornerRadiusPx, progressBgPaint) // background
        canvas.drawRoundRect(progressBarStart, progressBarY, progressEnd, progressBarBottom, cornerRadiusPx, cornerRadiusPx, progressPaint) // progress
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the update listener from writing progress and invalidating a view that is off
        // screen.
        progressAnimator?.cancel()
    }

    private fun setProgressColors() {
        val progressBgColor = if (premiumStyle) context.color(eu.mirivo.client.resources.R.color.neutral_300) else context.color(eu.mirivo.client.resources.R.color.green_200)
        val progressColor = context.color(eu.mirivo.client.resources.R.color.green_500)
        progressBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = progressBgColor }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            if (premiumStyle) {
                // The gradient drawable is turned into a bitmap at its intrinsic size. With CLAMP,
                // the bitmap's edge pixels stretch across any area the bitmap does not cover.
                val drawable = context.drawable(eu.mirivo.client.resources.R.drawable.color_gradient_premium_progress).toBitmap()
                shader = BitmapShader(drawable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            } else {
                color = progressColor
            }
        }
    }

    fun setPremiumStyle(isPremium: Boolean) {
        premiumStyle = isPremium
        setProgressColors()
    }

    fun setProgress(progress: Float, animate: Boolean = false) {
        // Cancelling first means only one animator ever writes currentProgress, even for
        // non-animated calls.
        progressAnimator?.cancel()
        if (animate) {
            // Duration is proportional to the distance covered; with a 400 ms base, moving from
            // 0.2 to 0.7 takes 200 ms.
            val animTime = (progressAnimTimeMs * abs(currentProgress - progress)).toLong()
            progressAnimator = ValueAnimator.ofFloat(currentProgress, progress).apply {
                duration = animTime
                addUpdateListener {
                    // ofFloat produces Float values, so the cast succeeds; requireNotNull throws
                    // if it ever does not.
                    currentProgress = requireNotNull(it.animatedValue as? Float)
                    invalidate()
                }
                start()
            }
        } else {
            currentProgress = progress
            invalidate()
        }
    }

    fun setHasRoundCorners(roundCorners: Boolean) {
        cornerRadiusPx = getCornerRadiusPx(roundCorners)
        invalidate()
    }

    fun setProgressAnimationTimeMs(timeMs: Long) {
        // Only later animated setProgress calls use the new time; a running animator keeps its
        // duration.
        progressAnimTimeMs = timeMs
    }

    /**
     * takeIf yields null when corners are off, and the elvis operator turns that null into 0.
     */
    private fun getCornerRadiusPx(hasRoundCorners: Boolean): Float = context.dpToPxF(PROGRESS_CORNER_RADIUS_DP).takeIf { hasRoundCorners } ?: 0f

    companion object {
        private const val PROGRESS_HEIGHT_DP = 4f
        private const val PROGRESS_CORNER_RADIUS_DP = 2f
    }
}
