/*
 * Supplies a rounded-rectangle outline covering a view's measured size, which is used to clip the
 * background image.
 */
package eu.mirivo.uikit.components.icon

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundRectOutlineProvider(
    private val cornerRadius: Float,
) : ViewOutlineProvider() {
    override fun getOutline(v: View, outline: Outline) {
        outline.setRoundRect(0, 0, v.measuredWidth, v.measuredHeight, cornerRadius)
    }

}
