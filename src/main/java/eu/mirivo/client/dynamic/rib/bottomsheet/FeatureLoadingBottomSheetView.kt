/*
 * A bottom sheet panel whose sliding content is the inflated loading layout.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.dynamic.databinding.RibFeatureLoadingBottomSheetBinding

class FeatureLoadingBottomSheetView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : DesignBottomSheetPanel(context, attrs, defStyle) {

    // Inflated without a parent, so its root joins the panel only through setSlidingView below.
    val binding = RibFeatureLoadingBottomSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setSlidingView(binding.root)
    }
}
