/*
 * Draws a row of five tappable rating stars, lets the user pick a rating by tapping or dragging,
 * and reports it through a listener and a flow. onMeasure sizes the stars to fit the width and
 * builds the bitmaps; onDraw draws one bitmap per star from the committed or touch-preview index.
 * The touch handlers move `touchedIndex` and start short crossfades kept in `animations`, and
 * ACTION_UP commits the choice through selectIndex. Bitmaps exist only after the first measure, so
 * nothing is drawn before that.
 */
package eu.mirivo.client.design.selection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import eu.mirivo.client.design.R
import eu.mirivo.client.design.selection.accessibility.DesignRatingViewAccessibilityProvider
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.resolveMeasureSpec
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import kotlin.math.abs

class DesignRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private companion object {
        private const val DEFAULT_ITEMS_COUNT = 5
        private const val DEFAULT_IMAGE_SIZE_DP = 48f
        private const val DEFAULT_PADDING_BETWEEN_ITEMS_DP = 4f
        private const val DEFAULT_RESET_ANIMATION_DELAY = 300L
        private const val DEFAULT_RESET_ANIMATION_REFRESH_PERIOD = 100L
        private const val DEFAULT_RESET_ANIMATION_STEP = 40L

        private const val ANIM_TIME_MS = 150L

        private const val MAX_ALPHA = 255
    }


    private class ImageModel(
        val size: Int,
        val unselectedBitmap: Bitmap,
        val selectedBitmap: Bitmap,
    )

    private class AnimModel(
        val isAppearing: Boolean,
        val startTime: Long,
    )

    interface Listener {
        fun onSelectRating(rating: Int)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Indices below are 0-based logical star indices: -1 means nothing, and the rating reported
     * outside is index + 1.
     */
    private val starCount = DEFAULT_ITEMS_COUNT
    private val desiredImageSize = context.dpToPx(DEFAULT_IMAGE_SIZE_DP)
    private val paddingBetweenItems = context.dpToPx(DEFAULT_PADDING_BETWEEN_ITEMS_DP)
    private val desiredContentWidth = calculateContentWidth(desiredImageSize)
    private var contentWidth = desiredContentWidth
    private var imageSize = desiredImageSize
    private var imageModel: ImageModel? = null
    /**
     * Star under the finger during a gesture, or -1; while set it overrides selectedIndex for
     * drawing.
     */
    private var touchedIndex = -1
    private var downX = -1f
    private var downY = -1f
    private var selectedIndex = -1
    // Last index reported to the listener and flow; the step-down reset moves selectedIndex alone.
    private var notifiedIndex = -1
    /**
     * Running crossfades keyed by logical star index, with at most one per star; entries are
     * removed in onDraw once they expire.
     */
    private val animations = mutableMapOf<Int, AnimModel>()
    private val appearInterpolator = LinearOutSlowInInterpolator()
    private val disappearInterpolator = FastOutLinearInInterpolator()


    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val animatedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ratingAccessibilityDelegate = DesignRatingViewAccessibilityProvider(this)

    // Unselects stars one by one, with a growing delay between steps, until nothing is selected
    private val resetRunnable: Runnable = object : Runnable {
        override fun run() {
            // Trace for a rating of 3 (selectedIndex 2): the index steps down to 1, 0 and -1,
            // with delays of 220, 180 and 140 ms. Then the else branch runs selectIndex(-1),
            // which sees that listeners were last told 3 and notifies them with 0. Intermediate
            // steps change the field directly, so listeners are not told about them.
            val leftToMinusOne = selectedIndex + 1
            if (leftToMinusOne > 0) {
                selectedIndex--
                invalidate()
                handler?.postDelayed(
                    this,
                    leftToMinusOne * DEFAULT_RESET_ANIMATION_STEP + DEFAULT_RESET_ANIMATION_REFRESH_PERIOD
                )
            } else {
                selectIndex(-1)
                invalidate()
            }
        }
    }

    private val ratingRelay = BehaviorFlow(0)

    /**
     * Null when the attribute is absent, so onMeasure falls back to the untinted drawables.
     */
    private val selectedStarColor: Int?
    private val unselectedStarColor: Int?

    var startX: Float = 0F
        private set
    private var additionalSpace: Float = 0F

    init {
        ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        ViewCompat.setAccessibilityDelegate(this, ratingAccessibilityDelegate)

        var selectedColor: Int? = null
        var unselectedColor: Int? = null
        obtainAttrs(
            attrs,
            R.styleable.DesignRatingView
        ) { typedArray: TypedArray ->
            if (typedArray.hasValue(R.styleable.DesignRatingView_rating_selected_color)) {
                selectedColor = typedArray.getColor(R.styleable.DesignRatingView_rating_selected_color, 0)
            }
            if (typedArray.hasValue(R.styleable.DesignRatingView_rating_unselected_color)) {
                unselectedColor = typedArray.getColor(R.styleable.DesignRatingView_rating_unselected_color, 0)
            }
        }

        selectedStarColor = selectedColor
        unselectedStarColor = unselectedColor
    }

    /**
     * Sets the rating with no crossfade; the listener and flow fire only if the value changes. 0
     * clears it.
     */
    fun setRating(rating: Int) {
        selectIndex(rating - 1)
        animations.clear()
        invalidate()
    }

    fun getRating() = selectedIndex + 1

    /**
     * The animated path does not clear at once: it restarts resetRunnable after 300 ms. It needs
     * an attached handler, and any later selectIndex call cancels it.
     */
    fun resetRating(animated: Boolean = false) {
        if (!animated) {
            selectIndex(-1)
            animations.clear()
            invalidate()
        } else {
            handler?.removeCallbacks(resetRunnable)
            handler?.postDelayed(resetRunnable, DEFAULT_RESET_ANIMATION_DELAY)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending step-down reset so it does not run after the view leaves the window.
        handler?.removeCallbacks(resetRunnable)
    }

    /**
     * The flow starts at 0 and receives index + 1 on every committed change.
     */
    fun ratingChanges(): BehaviorFlow<Int> = ratingRelay

    override fun onDraw(canvas: Canvas) {
        var postInvalidate = false

        // `index` is the on-screen position from the left, and stripeIndex is the logical star
        // drawn there, which is mirrored in RTL.
        repeat(starCount) { index ->
            val model = imageModel ?: return
            val stripeIndex = getIndex(index)
            val x = getStarLeft(index)
            val y = getStarTop()
            canvas.save()
            // After translating, each bitmap is drawn at the origin; save/restore keeps one star's
            // offset from carrying over to the next.
            canvas.translate(x, y)

            with(animations[stripeIndex]) {
                when {
                    this == null -> {
                        canvas.drawBitmap(getBitmap(model, stripeIndex), 0F, 0F, paint)
                    }
                    isAnimationEnded(this) -> {
                        animations.remove(stripeIndex)
                        canvas.drawBitmap(getBitmap(model, stripeIndex), 0F, 0F, paint)
                    }
                    else -> {
                        drawAnimatedStars(this, canvas, model)
                        postInvalidate = true
                    }
                }
            }

            canvas.restore()
        }
        // While any crossfade is still running, another frame is requested, so the animation keeps
        // going until every entry has expired.
        if (postInvalidate) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * An animation ends strictly after 150 ms of elapsed realtime.
     */
    private fun isAnimationEnded(
        animModel: AnimModel,
    ) = SystemClock.elapsedRealtime() - animModel.startTime > ANIM_TIME_MS

    private fun drawAnimatedStars(
        animModel: AnimModel,
        canvas: Canvas,
        model: ImageModel,
    ) {
        // Progress as a fraction: at 75 ms it is 0.5, and both interpolators map that into an
        // alpha for their bitmap.
        val animTime = SystemClock.elapsedRealtime() - animModel.startTime
        val interpolation = animTime / ANIM_TIME_MS.toFloat()
        val alphaAppear = appearInterpolator.getInterpolation(interpolation)
        val interpolatedDisappear = disappearInterpolator.getInterpolation(interpolation)
        val alphaDisappear = 1F - interpolatedDisappear
        val appearingBitmap: Bitmap
        val disappearingBitmap: Bitmap
        if (animModel.isAppearing) {
            appearingBitmap = model.selectedBitmap
            disappearingBitmap = model.unselectedBitmap
        } else {
            appearingBitmap = model.unselectedBitmap
            disappearingBitmap = model.selectedBitmap
        }

        // The outgoing bitmap fades from 255 down to 0 and the incoming one rises from 0 to 255,
        // so the star crossfades between its two states.
        animatedPaint.alpha = (MAX_ALPHA * alphaDisappear).toInt()
        canvas.drawBitmap(disappearingBitmap, 0F, 0F, animatedPaint)
        animatedPaint.alpha = (MAX_ALPHA * alphaAppear).toInt()
        canvas.drawBitmap(appearingBitmap, 0F, 0F, animatedPaint)
    }

    private fun getBitmap(model: ImageModel, index: Int): Bitmap {
        // A touch preview wins over the committed selection: every star up to the touched index is
        // drawn selected.
        val selectedIndex = if (touchedIndex < 0) this.selectedIndex else touchedIndex
        return if (index <= selectedIndex) model.selectedBitmap else model.unselectedBitmap
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val index = getIndexFromEvent(event)
                // Returning false for a press outside every star lets the touch pass to other
                // views.
                if (index < 0) false
                else {
                    touchedIndex = index
                    downX = event.x
                    downY = event.y
                    invalidate()
                    true
                }
            }
            MotionEvent.ACTION_MOVE -> handleMoveAction(event)
            // Lifting the finger commits the previewed star as the rating.
            MotionEvent.ACTION_UP -> {
                if (touchedIndex < 0) {
                    touchedIndex = -1
                    false
                } else {
                    selectIndex(touchedIndex)
                    touchedIndex = -1
                    invalidate()
                    true
                }
            }
            else -> {
                // Cancel and any other action drop the preview and fall back to the committed
                // selection.
                touchedIndex = -1
                invalidate()
                false
            }
        }

    private fun selectIndex(index: Int) {
        // Any explicit selection cancels a running step-down reset.
        handler?.removeCallbacks(resetRunnable)
        selectedIndex = index
        if (notifiedIndex != index) {
            notifiedIndex = index
            // Callbacks fire only on a real change, so tapping the current star again does not
            // notify twice.
            listener?.onSelectRating(index + 1)
            ratingRelay.publish(index + 1)
        }
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // The accessibility provider gets hover events first; only the ones it does not take reach
        // the default View handling.
        return if (ratingAccessibilityDelegate.dispatchHoverEvent(event)) {
            true
        } else {
            super.dispatchHoverEvent(event)
        }
    }

    private fun handleMoveAction(event: MotionEvent): Boolean {
        val newTouchedIndex = getIndexFromEvent(event)
        val dx = abs(event.x - downX)
        val dy = abs(event.y - downY)
        // When the drag is at least as horizontal as vertical, scrolling parents are told not to
        // take over the gesture.
        if (dx >= dy) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Moving into a gap between stars returns -1 and keeps the last touched star.
        if (newTouchedIndex >= 0 && newTouchedIndex != touchedIndex) {
            checkAnimationStart(newTouchedIndex)
            touchedIndex = newTouchedIndex
            invalidate()
        }
        return true
    }

    // Animates the star that changes state: the new one when moving forward, the previous one when moving back
    private fun checkAnimationStart(newTouchedIndex: Int) {
        // A crossfade starts only when a previous touched index is set.
        if (touchedIndex >= 0) {
            val animModel = if(newTouchedIndex > touchedIndex) {
                AnimModel(true, SystemClock.elapsedRealtime())
            } else {
                AnimModel(false, SystemClock.elapsedRealtime())
            }

            if (animModel.isAppearing) {
                animations[newTouchedIndex] = animModel
            } else {
                animations[touchedIndex] = animModel
            }
        }
    }

    private fun getIndexFromEvent(event: MotionEvent): Int {
        repeat(starCount) {
            // Each hit zone runs from half a gap before a star's left edge to its right edge.
            // Points in the half gap after a star, or outside the row, give -1.
            val startStar = startX + imageSize * it + paddingBetweenItems * it - paddingBetweenItems / 2f
            if (event.x > startStar && event.x < startStar + imageSize + paddingBetweenItems / 2f) {
                // Hit testing walks screen positions, so in RTL the position is mirrored back to a
                // logical index.
                return if (isRtl()) {
                    getRtlIndex(it)
                } else {
                    it
                }
            }
        }
        return -1
    }

    private fun getIndex(it: Int): Int {
        return if (isRtl()) {
            getRtlIndex(it)
        } else {
            it
        }
    }

    private fun getRtlIndex(index: Int): Int {
        // With five stars, positions 0..4 map to indices 4..0.
        return starCount - 1 - index
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Start again from the desired size on every measure, so a later wider spec can restore
        // full-size stars.
        imageSize = desiredImageSize
        contentWidth = desiredContentWidth

        val width = resolveMeasureSpec(widthMeasureSpec, contentWidth)
        val availableContentWidth = width - paddingLeft - paddingRight
        if (contentWidth > availableContentWidth) {
            // Shrinks the stars to fit. At 1 px per dp the desired width is 48*5 + 4*4 = 256. With
            // 200 available, imageSize = (200 - 16) / 5 = 36 by integer division, and the new
            // content width is 196.
            imageSize = (availableContentWidth - paddingBetweenItems * (starCount - 1)) / starCount
            contentWidth = calculateContentWidth(imageSize)
        }

        // A zero or negative size (very narrow width) is logged and replaced with the desired
        // size, so the bitmaps get a positive size.
        if (imageSize <= 0) {
            Loggers.Core.design.e(DiagnosisException("Incorrect image size in DesignRatingView") {
                it["imageSize"] = imageSize
                it["desiredImageSize"] = desiredImageSize
                it["contentWidth"] = contentWidth
                it["desiredContentWidth"] = desiredContentWidth
                it["availableWidth"] = width
                it["availableContentWidth"] = availableContentWidth
            })

            imageSize = desiredImageSize
        }

        val height = imageSize + paddingBottom + paddingTop

        setMeasuredDimension(width, height)

        // Bitmaps are rebuilt only when the star size changes, and they are reused across measures
        // otherwise.
        if (imageModel == null || imageModel?.size != imageSize) {
            var unselected: Bitmap? = null
            // With an unselected color set, that state uses the selected drawable tinted with it;
            // otherwise it uses the unselected drawable as it is.
            unselectedStarColor?.let {
                unselected = context.drawable(eu.mirivo.client.resources.R.drawable.ic_rating_selected)
                    .tint(it).toBitmap(imageSize, imageSize)
            }
            unselected = unselected
                ?: context.drawable(eu.mirivo.client.resources.R.drawable.ic_rating_unselected)
                    .toBitmap(imageSize, imageSize)

            var selected = context.drawable(eu.mirivo.client.resources.R.drawable.ic_rating_selected)
            selected = selectedStarColor?.let {
                selected.tint(it)
            } ?: selected

            imageModel = ImageModel(imageSize, unselected, selected.toBitmap(imageSize, imageSize))
        }
        // Any extra width is split evenly on both sides, which centers the row. In the example
        // above, 200 - 196 gives a 2 px margin on each side inside the padding.
        additionalSpace = (measuredWidth - paddingLeft - paddingRight - contentWidth) / 2F
        startX = paddingLeft + additionalSpace
    }

    /**
     * Takes a screen position counted from the left, not a logical index, so RTL callers must
     * mirror it first.
     */
    private fun getStarLeft(ltrPosition: Int): Float = startX + imageSize * ltrPosition + paddingBetweenItems * ltrPosition

    private fun getStarTop(): Float = paddingTop.toFloat()

    /**
     * When outRect is given it is filled and returned, which avoids allocating a new Rect.
     */
    internal fun getStarBounds(ltrPosition: Int, outRect: Rect? = null): Rect {
        val left = getStarLeft(ltrPosition).toInt()
        val top = getStarTop().toInt()
        if (outRect != null) {
            outRect.set(left, top, left + imageSize, top + imageSize)
            return outRect
        }
        return Rect(left, top, left + imageSize, top + imageSize)
    }

    private fun calculateContentWidth(imageSize: Int) = (imageSize * starCount) + (paddingBetweenItems * (starCount - 1))

    /**
     * Distance from one star's left edge to the next star's left edge, and it reflects any
     * shrinking done in onMeasure.
     */
    fun getWidthBetweenStars(): Int = imageSize + paddingBetweenItems

    internal fun getStarCount(): Int = starCount

}
