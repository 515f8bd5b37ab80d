/*
 * Vertical LinearLayout that inflates the section divider layout into itself and fills its
 * background with the grouped floor layer color.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.databinding.DesignSectionDividerBinding
import eu.mirivo.client.extensions.inflater

class DesignSectionDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    init {
        DesignSectionDividerBinding.inflate(inflater(), this)
        // requireColor resolves the color from the theme of this view's context when the view is
        // constructed.
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_0_GROUPED))
        orientation = VERTICAL
    }

}
