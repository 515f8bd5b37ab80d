/*
 * Shows its drawable through one touch matrix that is fitted and centered on measure and on double
 * tap, scaled by pinch gestures, and translated by one-finger drags. Each event goes to the scale
 * and gesture detectors first, then to the drag handling, and the touch matrix is then assigned as
 * the image matrix. The listeners share currentZoom, the view size, the fitted size
 * origWidth/origHeight and the gesture mode. After every drag or scale, fixTrans clamps the
 * translation so the content cannot leave the allowed bounds.
 */
package eu.mirivo.uikit.components.image.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import eu.mirivo.uikit.components.image.BoltImageView

/**
 * Zoomable [BoltImageView].
 *
 * Supports:
 * - scaling through the image matrix (without repeated image decoding)
 * - zoom on pinch gesture and drag of the zoomed image
 * - resetting zoom and fitting the drawable into the view on double tap
 *
 * @param context view context
 * @param attrs xml tag attributes
 * @param defStyle style override from inside of the theme
 */
internal class DesignZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BoltImageView(context, attrs, defStyle) {

    /**
     * Forwards a double tap to the callback and returns true, so the gesture detector treats the
     * event as consumed.
     */
    class DoubleTapDetector(
        private val onDoubleTap: () -> Unit
    ) : IntermediateSimpleOnGestureListener() {

        override fun onDoubleTap(event: MotionEvent): Boolean {
            onDoubleTap.invoke()
            return true
        }
    }

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector = GestureDetector(context, DoubleTapDetector { resetZoomAndFitDrawable() })
    private val touchMatrix = Matrix()
    /**
     * Buffer for the nine values of the 3x3 touch matrix, refilled by each fixTrans call.
     */
    private val touchMatrixValues = FloatArray(TOUCH_MATRIX_ARRAY_SIZE)
    private var mode: ActionState = ActionState.NONE
    /**
     * Zoom relative to the fitted drawable: 1 means fitted, and onScale keeps the value between
     * MIN_ZOOM and MAX_ZOOM.
     */
    private var currentZoom = MIN_ZOOM
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Fitted content size in pixels at zoom 1, set by resetZoomAndFitDrawable. Multiplying it by
     * currentZoom gives the current content size.
     */
    private var origWidth = 0f
    private var origHeight = 0f
    private val startPoint = PointF()
    private val lastPoint = PointF()

    init {
        // The MATRIX scale type is required, otherwise the view does not apply the assigned
        // imageMatrix.
        scaleType = ScaleType.MATRIX
        super.setClickable(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The drawable is refitted only while unzoomed, so a remeasure does not discard the user's
        // zoom.
        if (currentZoom == MIN_ZOOM) {
            resetZoomAndFitDrawable()
        }
    }

    @SuppressLint("ClickableViewAccessibility") // required for zooming
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, including the moves that are also used for dragging.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        val currentPoint = PointF(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_POINTER_UP -> onActionPointerUp()
            MotionEvent.ACTION_MOVE -> {
                if (mode == ActionState.DRAG) {
                    onActionMove(currentPoint)
                }
            }
            MotionEvent.ACTION_DOWN -> onActionDown(currentPoint)
        }

        // Reassigning the matrix after each event applies any scale or drag. Returning true keeps
        // the rest of the gesture coming to this view.
        imageMatrix = touchMatrix
        return true
    }

    private fun onActionDown(currentPoint: PointF) {
        lastPoint.set(currentPoint)
        startPoint.set(lastPoint)
        mode = ActionState.DRAG
    }

    private fun onActionMove(currentPoint: PointF) {
        if (mode == ActionState.DRAG) {
            val deltaX = currentPoint.x - lastPoint.x
            val deltaY = currentPoint.y - lastPoint.y
            // Along an axis where the content fits, the delta becomes 0. For example, with a view
            // width of 1000 and a content width of 800, a horizontal move is ignored.
            val fixTransX = getFixDragTrans(deltaX, viewWidth.toFloat(), origWidth * currentZoom)
            val fixTransY = getFixDragTrans(deltaY, viewHeight.toFloat(), origHeight * currentZoom)
            touchMatrix.postTranslate(fixTransX, fixTransY)
            fixTrans()
            lastPoint.set(currentPoint.x, currentPoint.y)
        }
    }

    private fun onActionPointerUp() {
        mode = ActionState.NONE
    }

    private fun resetZoomAndFitDrawable() {
        currentZoom = MIN_ZOOM
        val drawable = drawable

        if (drawable is Drawable) {
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight

            // With a zero intrinsic size, the method returns before the matrix and
            // origWidth/origHeight are updated, but currentZoom has already been reset.
            if (drawableWidth == 0 || drawableHeight == 0) return

            val scaleX: Float = viewWidth.toFloat() / drawableWidth
            val scaleY: Float = viewHeight.toFloat() / drawableHeight
            // Picks the smaller ratio so the whole drawable fits. For example, a 1000x800 view and
            // a 500x500 drawable give scaleX 2 and scaleY 1.6, so the scale is 1.6 and the content
            // is 800x800. The leftover is 200 horizontally, so the translation is (100, 0), and
            // origWidth and origHeight are both 800.
            val adjustedScale: Float = scaleX.coerceAtMost(scaleY)

            touchMatrix.setScale(adjustedScale, adjustedScale)

            val additionalScaledHeight: Float = viewHeight - drawableHeight * adjustedScale
            val additionalScaledWidth: Float = viewWidth - drawableWidth * adjustedScale

            val additionalScaledHalfHeight = additionalScaledHeight / 2
            val additionalScaledHalfWidth = additionalScaledWidth / 2
            touchMatrix.postTranslate(additionalScaledHalfWidth, additionalScaledHalfHeight)

            origWidth = viewWidth - 2 * additionalScaledHalfWidth
            origHeight = viewHeight - 2 * additionalScaledHalfHeight

            imageMatrix = touchMatrix
        }
    }

    private fun fixTrans() {
        touchMatrix.getValues(touchMatrixValues)
        val transX = touchMatrixValues[Matrix.MTRANS_X]
        val transY = touchMatrixValues[Matrix.MTRANS_Y]

        val fixTransX = getFixTranslation(transX, viewWidth.toFloat(), origWidth * currentZoom)
        val fixTransY = getFixTranslation(transY, viewHeight.toFloat(), origHeight * currentZoom)

        if (fixTransX != 0f || fixTransY != 0f) {
            touchMatrix.postTranslate(fixTransX, fixTransY)
        }
    }

    /**
     * Returns the shift that brings trans back into the allowed range. Content smaller than the
     * view must stay inside [0, view−content]. Larger content must cover the view, so the range is
     * [view−content, 0]. For example, view 1000, content 1600 and trans −700 give a range of
     * [−600, 0], so the method returns 100.
     */
    private fun getFixTranslation(trans: Float, viewSize: Float, contentSize: Float): Float {
        val minTrans: Float
        val maxTrans: Float

        if (contentSize <= viewSize) {
            minTrans = 0f
            maxTrans = viewSize - contentSize
        } else {
            minTrans = viewSize - contentSize
            maxTrans = 0f
        }

        if (trans < minTrans)
            return -trans + minTrans
        if (trans > maxTrans)
            return -trans + maxTrans
        return 0f
    }

    // No dragging along an axis where the content fits into the view.
    private fun getFixDragTrans(delta: Float, viewSize: Float, contentSize: Float): Float {
        return if (contentSize <= viewSize) {
            0f
        } else delta
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = ActionState.ZOOM
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var mScaleFactor = detector.scaleFactor
            val origScale = currentZoom
            currentZoom *= mScaleFactor
            if (currentZoom > MAX_ZOOM) {
                currentZoom = MAX_ZOOM
                // The factor is recomputed so the matrix scales exactly to the limit. For example,
                // zoom 4 times 1.5 would give 6, so zoom becomes 5 and the factor becomes 1.25.
                mScaleFactor = MAX_ZOOM / origScale
            } else if (currentZoom < MIN_ZOOM) {
                currentZoom = MIN_ZOOM
                mScaleFactor = MIN_ZOOM / origScale
            }

            // While either axis still fits in the view, scaling is about the view center so the
            // fitted image stays centered. Otherwise it follows the pinch focus.
            if (origWidth * currentZoom <= viewWidth || origHeight * currentZoom <= viewHeight) {
                touchMatrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2f, viewHeight / 2f)
            } else {
                touchMatrix.postScale(mScaleFactor, mScaleFactor, detector.focusX, detector.focusY)
            }
            // Scaling about a focus point can push the content off its bounds, so the translation
            // is clamped again.
            fixTrans()
            return true
        }
    }

    private enum class ActionState {
        NONE,
        ZOOM,
        DRAG,
    }

    private companion object {
        private const val TOUCH_MATRIX_ARRAY_SIZE = 9

        // don't allow zoom out
        private const val MIN_ZOOM = 1f

        // don't allow zoom more than x times
        private const val MAX_ZOOM = 5f
    }
}
