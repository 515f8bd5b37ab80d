/*
 * The small "new" marker shown on buttons: a design text view on a rounded promo background.
 */
package eu.mirivo.client.design.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.color

/**
 * Takes the design text view's constructor and only sets its look, once, at creation.
 */
class DesignNewIndicatorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : DesignTextView(context, attrs, defStyleAttr) {

    init {
        background = GradientDrawable().apply {
            // The dp value is scaled by screen density; 4 dp at density 2.75 gives an 11 px
            // radius.
            cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
            // The fill colour and the text colour are set only when the theme resolves them to a
            // non-null value.
            context.color(UiKitColorName.BG_PROMO_PRIMARY)?.let(::setColor)
        }
        context.color(UiKitColorName.CONTENT_PRIMARY_INVERTED)?.let(::setTextColor)
    }

    private companion object {
        const val CORNER_RADIUS_DP = 4f
    }
}
