/*
 * Holds the selection flag and a stroke Paint, and draws the three border shapes inside the
 * drawable's bounds. Strokes are centred on the path, so every edge that should stay within the
 * bounds is inset by half the border width. The left and right shapes are round rects whose radius
 * is half the bounds height. Each is pushed past the inner edge by that radius, so only the outer
 * end shows rounded corners while the top and bottom lines run straight to the inner edge.
 */
package eu.mirivo.client.design.tabview.internal

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

internal class TabItemDrawableDelegate(
    private val gravity: TabItemGravity,
    private val borderWidth: Int,
    private val borderColor: Int,
) : TabItemBackground {

    /**
     * This flag is only stored here; TabItemDrawable reads it on each draw to decide whether to
     * paint the border.
     */
    private var isSelected = false

    private val paint = Paint().apply {
        strokeWidth = borderWidth.toFloat()
        color = borderColor
        style = Paint.Style.STROKE
    }

    /**
     * Float division keeps odd widths exact: a borderWidth of 3 gives an inset of 1.5 px.
     */
    private val borderHalfWidth = borderWidth / 2f
    /**
     * Reused across draw calls so drawing allocates no new rect.
     */
    private val drawingRect = RectF()

    override fun getGravity(): TabItemGravity = gravity
    override fun getBorderWidth(): Int = borderWidth
    override fun getBorderColor(): Int = borderColor
    override fun isSelected(): Boolean = isSelected
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun drawLeftBorder(canvas: Canvas, drawable: Drawable) {
        val bounds = drawable.bounds
        // A bounds height of 48 gives a radius of 24, which makes the outer end a half circle.
        val radius = bounds.height().toFloat() / 2
        val left = bounds.left + borderHalfWidth
        val top = bounds.top + borderHalfWidth
        // Extending right by the radius moves the right-hand rounded corners outside the bounds.
        val right = bounds.right + radius
        val bottom = bounds.bottom - borderHalfWidth
        drawingRect.set(left, top, right, bottom)
        canvas.drawRoundRect(drawingRect, radius, radius, paint)
    }

    /**
     * A plain rectangle with all four sides inset, so a middle item has square corners on both
     * sides.
     */
    override fun drawCenterBorder(canvas: Canvas, drawable: Drawable) {
        val bounds = drawable.bounds
        val left = bounds.left + borderHalfWidth
        val top = bounds.top + borderHalfWidth
        val right = bounds.right - borderHalfWidth
        val bottom = bounds.bottom - borderHalfWidth
        canvas.drawRect(left, top, right, bottom, paint)
    }

    override fun drawRightBorder(canvas: Canvas, drawable: Drawable) {
        val bounds = drawable.bounds
        val radius = bounds.height().toFloat() / 2
        // Mirrors drawLeftBorder: left is pushed out by the radius so only the right end is
        // rounded.
        val left = bounds.left - radius
        val top = bounds.top + borderHalfWidth
        val right = bounds.right - borderHalfWidth
        val bottom = bounds.bottom - borderHalfWidth
        drawingRect.set(left, top, right, bottom)
        canvas.drawRoundRect(drawingRect, radius, radius, paint)
    }
}
