/*
 * Defines a tab item background that strokes a border around a drawable and keeps a selection
 * flag. drawBorder picks the border shape from the item's gravity. START and END resolve to a
 * physical left or right border using the drawable's layout direction, so in RTL the start item
 * gets the right-side shape. Implementers supply only the selection state and the three
 * physical-side drawing methods.
 */
package eu.mirivo.client.design.tabview.internal

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

internal interface TabItemBackground {

    fun getBorderWidth(): Int

    fun getBorderColor(): Int

    fun getGravity(): TabItemGravity

    fun isSelected(): Boolean

    fun setSelected(selected: Boolean)

    /**
     * CENTER is the same in both layout directions, so only START and END go through the
     * direction-aware helpers below.
     */
    fun drawBorder(canvas: Canvas, drawable: Drawable) {
        when (getGravity()) {
            TabItemGravity.START -> drawStartBorder(canvas, drawable)
            TabItemGravity.CENTER -> drawCenterBorder(canvas, drawable)
            TabItemGravity.END -> drawEndBorder(canvas, drawable)
        }
    }

    fun drawLeftBorder(canvas: Canvas, drawable: Drawable)

    fun drawCenterBorder(canvas: Canvas, drawable: Drawable)

    fun drawRightBorder(canvas: Canvas, drawable: Drawable)

    private fun drawStartBorder(canvas: Canvas, drawable: Drawable) {
        // The direction is read from the drawable passed in, so that drawable must carry its
        // host's layout direction for RTL mirroring to happen.
        if (DrawableCompat.getLayoutDirection(drawable) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            drawRightBorder(canvas, drawable)
        } else {
            drawLeftBorder(canvas, drawable)
        }
    }

    private fun drawEndBorder(canvas: Canvas, drawable: Drawable) {
        if (DrawableCompat.getLayoutDirection(drawable) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            drawLeftBorder(canvas, drawable)
        } else {
            drawRightBorder(canvas, drawable)
        }
    }
}
