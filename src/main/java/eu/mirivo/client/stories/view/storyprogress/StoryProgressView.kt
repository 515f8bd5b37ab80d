/*
 * The progress bar over a story: one segment per slide, the ones before the current slide full,
 * the ones after it empty, and the current one filling over its slide's time. When it is full the
 * listener is told, so the story can move on. A slide without a time keeps its segment full and
 * doesn't move on by itself.
 */
package eu.mirivo.client.stories.view.storyprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class StoryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var onProgressFinished: (() -> Unit)? = null

    private var segmentCount = 0
    private var currentIndex = 0
    private var currentProgress = 0f
    private var animator: ValueAnimator? = null

    private val gapPx = resources.displayMetrics.density * SEGMENT_GAP_DP
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = EMPTY_COLOR }
    private val fullPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setSlidesCount(count: Int) {
        segmentCount = count
        invalidate()
    }

    /** Starts the segment of the slide at index; durationMs null keeps it full without finishing. */
    fun start(index: Int, durationMs: Long?) {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        currentIndex = index
        if (durationMs == null) {
            currentProgress = 1f
            invalidate()
            return
        }
        currentProgress = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                currentProgress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onProgressFinished?.invoke()
                }
            })
            start()
        }
        invalidate()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun stop() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (segmentCount == 0) return
        val segmentWidth = (width - gapPx * (segmentCount - 1)) / segmentCount
        for (index in 0 until segmentCount) {
            val left = index * (segmentWidth + gapPx)
            canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), emptyPaint)
            val fill = when {
                index < currentIndex -> 1f
                index == currentIndex -> currentProgress
                else -> 0f
            }
            if (fill > 0f) {
                canvas.drawRect(left, 0f, left + segmentWidth * fill, height.toFloat(), fullPaint)
            }
        }
    }

    private companion object {
        const val SEGMENT_GAP_DP = 4f
        const val EMPTY_COLOR = 0x66FFFFFF
    }
}
