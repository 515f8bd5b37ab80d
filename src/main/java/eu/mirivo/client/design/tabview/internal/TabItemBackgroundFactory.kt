/*
 * Builds tab item backgrounds as TabItemDrawable instances and toggles their selection flag.
 * Because select acts only on TabItemDrawable, only drawables produced by create respond to it.
 */
package eu.mirivo.client.design.tabview.internal

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

internal object TabItemBackgroundFactory {

    /**
     * Default background for a tab item.
     *
     * @param rippleColor color of ripple
     * @param borderColor color of border
     * @param background background drawable
     * @param borderWidth size of border in pixels
     * @param gravity position of the item, defines which side of the border is rounded
     */
    fun create(
        @ColorInt rippleColor: Int,
        @ColorInt borderColor: Int,
        background: Drawable,
        @Px borderWidth: Int,
        gravity: TabItemGravity
    ): Drawable = TabItemDrawable(
        rippleColor = rippleColor,
        borderColor = borderColor,
        background = background,
        borderWidth = borderWidth,
        gravity = gravity,
    )

    /**
     * Updates the selection state of the drawable.
     *
     * @param isSelected flag is item selected. If true border isn't drawn
     */
    fun select(target: Drawable?, isSelected: Boolean) {
        // Any other drawable type is ignored without error. The new flag is only read when the
        // drawable is next drawn; this call itself does not request a redraw.
        if (target is TabItemDrawable) {
            target.setSelected(isSelected)
        }
    }
}
