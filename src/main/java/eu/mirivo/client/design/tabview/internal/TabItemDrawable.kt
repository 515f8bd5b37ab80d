/*
 * A ripple drawable that uses the background as both its content and its ripple mask. After the
 * ripple and background draw, it strokes the gravity-dependent border on top unless the item is
 * selected. Border geometry and selection state come from a TabItemDrawableDelegate through Kotlin
 * class delegation.
 */
package eu.mirivo.client.design.tabview.internal

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt

internal class TabItemDrawable(
    @ColorInt rippleColor: Int,
    @ColorInt borderColor: Int,
    background: Drawable,
    borderWidth: Int,
    gravity: TabItemGravity,
) : RippleDrawable(
    ColorStateList.valueOf(rippleColor),
    background,
    background
),
    TabItemBackground by TabItemDrawableDelegate(
        gravity = gravity,
        borderWidth = borderWidth,
        borderColor = borderColor
    ) {
    override fun draw(canvas: Canvas) {
        // The border is painted after super so it lies over the background and the ripple.
        super.draw(canvas)
        if (!isSelected()) {
            // Passing this drawable supplies both the bounds for the geometry and the layout
            // direction for START/END resolution.
            drawBorder(canvas, this)
        }
    }
}
