/*
 * Hosts the update app screen layout and gives it a themed background and system window inset
 * handling.
 */
package eu.mirivo.client.updateapp.rib

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.setFitsSystemWindowInsetsListener
import eu.mirivo.client.updateapp.databinding.RibUpdateAppBinding

/**
 * [ConstraintLayout] update app screen view
 */
class UpdateAppRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout into this view during construction, so the presenter can reach child
     * views through binding at once.
     */
    val binding = RibUpdateAppBinding.inflate(inflater(), this)

    init {
        // The background colour and inset listener are set once, when the view is created.
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        setFitsSystemWindowInsetsListener()
    }
}
