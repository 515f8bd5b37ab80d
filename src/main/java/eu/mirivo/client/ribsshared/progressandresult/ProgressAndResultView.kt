/*
 * Root layout of the progress-and-result screen. It inflates its binding into itself, then sets
 * the background, click handling, insets and a close-style toolbar home button while being
 * constructed.
 */
package eu.mirivo.client.ribsshared.progressandresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.setFitsSystemWindowInsetsListener
import eu.mirivo.client.ribsshared.databinding.RibProgressAndResultUiBinding

class ProgressAndResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with this view as the parent, so the layout's views become its
     * children.
     */
    val binding: RibProgressAndResultUiBinding = RibProgressAndResultUiBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        disableClickThrough()
        setFitsSystemWindowInsetsListener()
        // The toolbar's home button shows the Close mode instead of a back arrow.
        binding.progressAndResultToolbar.setHomeButtonIcon(DesignToolbarView.HomeButtonViewMode.Close)
    }
}
