/*
 * A loading placeholder (skeleton): a rounded block in the theme's secondary neutral background
 * colour that stands where content will appear.
 */
package eu.mirivo.client.design.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.color

class DesignPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
            context.color(UiKitColorName.BG_NEUTRAL_SECONDARY)?.let(::setColor)
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
