/*
 * A plain View painted with the theme's separator color. Its height is always forced to exactly
 * 1dp in pixels whatever the parent requests, while its width follows the parent's spec.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.client.extensions.updateMargins

class DesignDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(context.requireColor(UiKitColorName.BORDER_SEPARATOR))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(context.dpToPx(HEIGHT_DP), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Applies the same converted margin to both sides. If the layout params are not margin params,
     * nothing changes.
     */
    fun setHorizontalMargin(marginDp: Float) {
        val marginPx = context.dpToPx(marginDp)
        marginLayoutParams()?.updateMargins(start = marginPx, end = marginPx)
    }

    companion object {
        const val HEIGHT_DP = 1f
    }
}
