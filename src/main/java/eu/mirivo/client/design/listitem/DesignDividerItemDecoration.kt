/*
 * Draws a divider drawable after each child of a RecyclerView: a horizontal line along the bottom
 * of rows when orientation is VERTICAL, otherwise a vertical line at the right edge of items. The
 * drawable comes from the theme's listDivider unless replaced. onDraw and onDrawOver both route
 * into drawDivider, which builds a per-orientation drawing block and hands it to
 * forEachChildWithDivider to filter children. The bounds Rect and drawnCache are shared and reused
 * on every pass.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.SparseBooleanArray
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.extensions.adapterLastIndex
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.client.utils.logger.Loggers
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.math.roundToInt

/**
 * This class does not override getItemOffsets, so dividers take no space of their own and overlap
 * the child's edge. With both drawUnderItem and drawOverItem true, the divider is painted twice
 * per frame.
 */
open class DesignDividerItemDecoration(
        private val context: Context,
        @Orientation var orientation: Int = VERTICAL,
        protected var drawingOption: DrawingOption = DrawingOption.DRAW_ALL,
        horizontalPadding: Int = 0,
        private val skipPredicate: DesignItemDecorationSkipPredicate = DesignItemDecorationSkipPredicate.NO_SKIP,
        private val drawUnderItem: Boolean = true,
        private val drawOverItem: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * Start and end paddings begin equal to horizontalPadding and can then be changed separately
     * through the setters. Only vertical orientation reads them.
     */
    private var paddingStart = horizontalPadding

    private var paddingEnd = horizontalPadding
    protected val bounds = Rect()
    /**
     * Read once at construction, so a later layout-direction change is not picked up.
     */
    private val isRtl: Boolean = context.resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
    /**
     * Holds the layout positions already given a divider. It is cleared at the start of each pass,
     * so onDraw and onDrawOver each draw on their own.
     */
    private val drawnCache = SparseBooleanArray()

    private var divider: Drawable? = null

    /**
     * ATTRS holds a single attribute, so index 0 is listDivider. A missing value leaves divider
     * null, and drawing stays a no-op until setDrawable is called.
     */
    init {
        val typedArray = context.obtainStyledAttributes(ATTRS)
        divider = typedArray.getDrawable(0)
        if (divider == null) {
            Loggers.Core.design.w("@android:attr/listDivider was not set as divider. Please set that attribute call setDrawable()")
        }
        typedArray.recycle()
    }

    /**
     * Throws IllegalArgumentException on null, so the divider can be replaced but never cleared.
     */
    fun setDrawable(drawable: Drawable?) {
        requireNotNull(drawable) { "Drawable cannot be null." }
        divider = drawable
    }

    fun setDrawableResource(@DrawableRes drawableId: Int) {
        setDrawable(context.drawable(drawableId))
    }

    fun setPaddingStart(paddingStart: Int) {
        this.paddingStart = paddingStart
    }

    fun setPaddingEnd(paddingEnd: Int) {
        this.paddingEnd = paddingEnd
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawUnderItem) {
            drawDivider(c, parent)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawOverItem) {
            drawDivider(c, parent)
        }
    }

    private fun drawDivider(c: Canvas, parent: RecyclerView) {
        divider?.let { divider ->
            if (parent.layoutManager == null) return
            if (orientation == VERTICAL) {
                drawVertical(c, parent, divider)
            } else {
                drawHorizontal(c, parent, divider)
            }
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView, divider: Drawable) {
        canvas.save()
        // In RTL the start side is on the right, so the paddings swap. Width 1000, paddingStart 16
        // and paddingEnd 0 give left 16 and right 1000 in LTR, but left 0 and right 984 in RTL.
        val left: Int = if (isRtl) paddingEnd else paddingStart
        val right: Int
        right = if (isRtl) {
            parent.width - paddingStart
        } else {
            parent.width - paddingEnd
        }
        val drawingBlock: (view: View, index: Int) -> Unit
        // With clipToPadding, the RecyclerView's own padding is added to the divider padding, and
        // the canvas is clipped so that dividers of partly scrolled children stay out of the
        // padded area.
        if (parent.clipToPadding) {
            val clipLeft = left + parent.paddingLeft
            val clipRight = right - parent.paddingRight
            canvas.clipRect(clipLeft, parent.paddingTop, clipRight, parent.height - parent.paddingBottom)
            drawingBlock = getVerticalDrawingBlock(parent = parent, divider = divider, left = clipLeft, right = clipRight, canvas = canvas)
        } else {
            drawingBlock = getVerticalDrawingBlock(parent = parent, divider = divider, left = left, right = right, canvas = canvas)
        }
        forEachChildWithDivider(parent = parent, block = drawingBlock)
        canvas.restore()
    }

    open fun getVerticalDrawingBlock(parent: RecyclerView, divider: Drawable, left: Int, right: Int, canvas: Canvas): (view: View, index: Int) -> Unit {
        return { view: View, _: Int -> drawVerticalDivider(parent, view, divider, left, right, canvas) }
    }

    protected fun drawVerticalDivider(parent: RecyclerView, child: View, divider: Drawable, left: Int, right: Int, canvas: Canvas) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // The line ends at the bottom of the decorated bounds and follows translationY during
        // animation. Bottom 200, translationY 3.6 and intrinsicHeight 2 give top 202 and bottom
        // 204.
        val bottom = bounds.bottom + child.translationY.roundToInt()
        val top = bottom - divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView, divider: Drawable) {
        canvas.save()
        val top: Int
        val bottom: Int
        val drawingBlock: (view: View, index: Int) -> Unit
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
            drawingBlock = getHorizontalDrawingBlock(parent = parent, divider = divider, top = top, bottom = bottom, canvas = canvas)
        } else {
            top = 0
            bottom = parent.height
            drawingBlock = getHorizontalDrawingBlock(parent = parent, divider = divider, top = top, bottom = bottom, canvas = canvas)
        }
        forEachChildWithDivider(parent = parent, block = drawingBlock)
        canvas.restore()
    }

    open fun getHorizontalDrawingBlock(parent: RecyclerView, divider: Drawable, top: Int, bottom: Int, canvas: Canvas): (view: View, index: Int) -> Unit {
        return { view: View, _: Int ->
            parent.getDecoratedBoundsWithMargins(view, bounds)
            // Mirrors the vertical case along x and spans the whole top-to-bottom range chosen by
            // drawHorizontal.
            val right = bounds.right + view.translationX.roundToInt()
            val left = right - divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun forEachChildWithDivider(parent: RecyclerView, block: (view: View, index: Int) -> Unit) {
        drawnCache.clear()

        val drawChildStartIndex = drawingOption.getDrawChildStartIndex()
        val drawChildEndIndex = drawingOption.getDrawChildEndIndex(parent)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            // Filtering uses the layout position, while block receives the child index i. The two
            // differ whenever the first attached child is not at position 0.
            val index = parent.getChildLayoutPosition(child)
            if (skipPredicate.shouldSkip(parent, child)) continue

            // Both bounds are inclusive. With SKIP_FIRST_AND_LAST and adapterLastIndex() returning
            // 9, only positions 1 through 8 pass.
            if (index < drawChildStartIndex) continue
            if (index > drawChildEndIndex) continue
            // If two children report the same layout position, only the first in child order gets
            // a divider.
            if (drawnCache.get(index)) continue

            block(child, i)
            drawnCache.put(index, true)
        }
    }

    enum class DrawingOption {
        SKIP_FIRST,
        SKIP_LAST,
        SKIP_FIRST_AND_LAST,
        DRAW_ALL;

        fun getDrawChildStartIndex(): Int {
            return when (this) {
                DRAW_ALL, SKIP_LAST -> 0
                SKIP_FIRST, SKIP_FIRST_AND_LAST -> 1
            }
        }

        fun getDrawChildEndIndex(parent: RecyclerView): Int {
            return when (this) {
                DRAW_ALL, SKIP_FIRST -> parent.adapterLastIndex()
                SKIP_LAST, SKIP_FIRST_AND_LAST -> parent.adapterLastIndex() - 1
            }
        }
    }

    /**
     * Source-only marker: nothing enforces it, and any orientation value other than VERTICAL draws
     * horizontally.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    companion object {
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL

        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
