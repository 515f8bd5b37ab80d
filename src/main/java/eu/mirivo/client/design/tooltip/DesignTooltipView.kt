/*
 * Positions one tooltip bubble beside an anchor view inside a view group that takes all the space
 * its parent offers, using the anchor's on-screen rectangle grown by anchorMargin. init must run
 * before the view is attached: it stores the settings, makes the view fully transparent and
 * inflates the bubble container with its tail-drawing background. The first attach fades the view
 * in and registers a pre-draw listener that re-lays out the bubble when the anchor moves or
 * resizes, and closes the tooltip when the anchor leaves the window. close fades the view out,
 * removes it from its parent and tells the callback, only once.
 */
package eu.mirivo.client.design.tooltip

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.tooltip.DesignTooltip.Gravity.BOTTOM
import eu.mirivo.client.design.tooltip.DesignTooltip.Gravity.END
import eu.mirivo.client.design.tooltip.DesignTooltip.Gravity.START
import eu.mirivo.client.design.tooltip.DesignTooltip.Gravity.TOP
import eu.mirivo.client.extensions.doOnEnd
import eu.mirivo.client.extensions.inflate
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.uikit.components.text.BoltTextView

internal class DesignTooltipView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private var gravity = DesignTooltip.Gravity.BOTTOM
    private lateinit var anchorView: View
    private var sideMargin = 0
    private var anchorMargin = 0
    private lateinit var containerBackgroundDrawable: DesignTooltipBackgroundDrawable
    private var backgroundStyleRes = 0
    private var callback: DesignTooltipCallback? = null

    /**
     * Together these flags let attach, detach, clicks and the pre-draw listener all call close,
     * while close and the fade-in each run at most once.
     */
    private var isFirstAttached: Boolean = false
    private var isClosed: Boolean = false
    private var isDetached: Boolean = false

    private lateinit var containerView: ViewGroup
    private lateinit var textView: BoltTextView

    private var animator: ObjectAnimator? = null

    private val tempLocation = IntArray(2)
    private val tempRect = Rect()
    private val currentAnchorRect = Rect()
    /**
     * Holds the anchor rectangle used by the last container layout, so a differing
     * currentAnchorRect means the bubble is out of date.
     */
    private val checkedAnchorRect = Rect()

    /**
     * Returning true lets the pending draw go ahead; invalidate leads to onDraw, which repeats the
     * comparison and re-lays out the container.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (!ViewCompat.isAttachedToWindow(anchorView)) {
            close(false)
        } else {
            calcScreenRect(anchorView, tempLocation, currentAnchorRect)
            if (currentAnchorRect != checkedAnchorRect) {
                invalidate()
            }
        }
        true
    }

    /**
     * Must be called before attach and before setText, because the lateinit fields and the
     * inflated container are set up here.
     */
    internal fun init(
        anchorView: View,
        gravity: DesignTooltip.Gravity,
        sideMargin: Int,
        anchorMargin: Int,
        @StyleRes backgroundStyleRes: Int,
        callback: DesignTooltipCallback?,
        closeOnOutsideClick: Boolean,
    ) {
        this.anchorView = anchorView
        this.gravity = gravity
        this.sideMargin = sideMargin
        this.anchorMargin = anchorMargin
        this.backgroundStyleRes = backgroundStyleRes
        this.callback = callback
        // A ViewGroup skips onDraw by default, and onDraw is where anchor movement triggers a new
        // layout.
        setWillNotDraw(false)
        if (closeOnOutsideClick) {
            setOnClickListener {
                callback?.onClickOutside()
                close(true)
            }
        }
        // Starting transparent means the fade-in from show begins at zero opacity.
        alpha = 0f
        addContainerView()
    }

    private fun show() {
        ObjectAnimator.ofFloat(this, View.ALPHA, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
            startAnimator(this)
        }
    }

    /**
     * Posting defers the start to the message queue, and cancelling the held animator lets a
     * fade-out replace a fade-in still running.
     */
    private fun startAnimator(anim: ObjectAnimator) {
        post {
            animator?.cancel()
            animator = anim
            animator?.start()
        }
    }

    internal fun setText(text: CharSequence?) {
        textView.text = text
    }

    internal fun close(manual: Boolean) {
        // Outside clicks, bubble clicks, detach and a vanished anchor can all end here, so this
        // guard keeps the callback from firing twice.
        if (isClosed) return
        setOnClickListener(null)
        isClosed = true
        unregisterObservers()
        // A detached view is not animated or removed here, but the callback is still told.
        if (!isDetached) {
            ObjectAnimator.ofFloat(this, View.ALPHA, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200
                doOnEnd { (parent as? ViewGroup)?.removeView(this@DesignTooltipView) }
                startAnimator(this)
            }
        }
        callback?.onTooltipClosed(manual)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObservers()
        // Only the first attach fades in; a later attach just registers the pre-draw listener
        // again.
        if (!isFirstAttached) {
            isFirstAttached = true
            show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is set before close so close skips the fade-out animation.
        isDetached = true
        close(false)
    }

    private fun registerObservers() {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    private fun unregisterObservers() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    private fun addContainerView() {
        containerBackgroundDrawable = DesignTooltipBackgroundDrawable(context, backgroundStyleRes, gravity)
        containerView = context.inflate(R.layout.design_tooltip_view, this@DesignTooltipView, false) as ViewGroup
        textView = containerView.requireViewById(android.R.id.text1)
        ViewCompat.setBackground(containerView, containerBackgroundDrawable)
        containerView.setOnClickListener {
            callback?.onClickTooltip()
            close(true)
        }
        addView(containerView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The overlay takes whatever size the parent offers, ignoring the container's size.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        calcScreenRect(anchorView, tempLocation, currentAnchorRect)
        layoutContainer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        calcScreenRect(anchorView, tempLocation, currentAnchorRect)
        if (currentAnchorRect != checkedAnchorRect) {
            layoutContainer()
        }
    }

    private fun layoutContainer() {
        val minLeft = sideMargin
        val maxRight = width - sideMargin
        // In LTR, END gravity sets isStart and START sets isEnd; in RTL each flag matches its own
        // gravity.
        val isStart = if (isRtl()) gravity == START else gravity == END
        val isEnd = if (isRtl()) gravity == END else gravity == START

        // Horizontal bounds available to the container: "right" holds the lower bound, "left" the upper one
        val left: Int
        val right: Int
        // Example: width 1080, sideMargin 32, LTR END gravity, anchor right 500: bounds run from
        // 500 to 1048, so the width spec is at most 548.
        if (isStart && currentAnchorRect.right < maxRight) {
            left = maxRight
            right = currentAnchorRect.right
        } else if (isEnd && minLeft < currentAnchorRect.left) {
            right = minLeft
            left = currentAnchorRect.left
        } else {
            right = minLeft
            left = maxRight
        }
        // AT_MOST lets the container be narrower than the available span, e.g. wrapping short
        // text.
        val childWidthSpec = makeMeasureSpec(left - right, AT_MOST)
        val childHeightSpec = makeMeasureSpec(height, AT_MOST)

        containerView.measure(childWidthSpec, childHeightSpec)
        val childWidth = containerView.measuredWidth
        val childHeight = containerView.measuredHeight

        // The lower bound is passed as minLeft and the upper bound as maxRight.
        val childLeft = calculateContainerLeft(currentAnchorRect, childWidth, right, left)

        val childTop = calculateContainerTop(currentAnchorRect, childHeight)

        tempRect.set(0, 0, childWidth, childHeight)
        tempRect.offsetTo(childLeft, childTop)
        containerView.layout(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom)
        updateTailCenter(currentAnchorRect, tempRect)
        checkedAnchorRect.set(currentAnchorRect)
    }

    private fun calculateContainerLeft(anchorRect: Rect, containerWidth: Int, minLeft: Int, maxRight: Int): Int {
        // In LTR this is true for every gravity except START; in RTL only for START, which puts
        // the bubble at the lower bound next to the anchor.
        val isStart = if (isRtl()) gravity == START else gravity != START
        return when {
            (gravity == TOP || gravity == BOTTOM) -> {
                // Example: anchor left 100 and width 200, container 400 gives (200-400)/2+100 = 0,
                // which is below minLeft 32 and so is clamped to 32.
                val centeredX = (anchorRect.width() - containerWidth) / 2 + anchorRect.left
                when {
                    centeredX < minLeft -> minLeft
                    centeredX + containerWidth > maxRight -> maxRight - containerWidth
                    else -> centeredX
                }
            }
            isStart -> minLeft
            else -> maxRight - containerWidth
        }
    }

    private fun calculateContainerTop(anchorRect: Rect, containerHeight: Int): Int {
        return when {
            // Side gravities centre the bubble vertically on the anchor; TOP puts it just above
            // and BOTTOM just below, with no vertical clamping.
            gravity == START || gravity == END -> (anchorRect.height() - containerHeight) / 2 + anchorRect.top
            gravity == TOP -> anchorRect.top - containerHeight
            else -> anchorRect.bottom
        }
    }

    private fun updateTailCenter(anchorRect: Rect, containerRect: Rect) {
        // The tail offset is in the container's own coordinates, e.g. anchor centerX 300 minus
        // container left 200 gives 100.
        val center = if (gravity == TOP || gravity == BOTTOM) {
            anchorRect.centerX() - containerRect.left
        } else {
            anchorRect.centerY() - containerRect.top
        }
        containerBackgroundDrawable.setTailCenter(center)
    }

    private fun calcScreenRect(view: View, tempLocation: IntArray, outRect: Rect) {
        view.getLocationOnScreen(tempLocation)
        val l = tempLocation[0]
        val t = tempLocation[1]
        outRect.set(l, t, l + view.width, t + view.height)
        // A negative inset grows the rectangle: an anchor at (100,200) sized 50x40 with margin 8
        // becomes (92,192,158,248).
        outRect.inset(-anchorMargin, -anchorMargin)
    }
}
