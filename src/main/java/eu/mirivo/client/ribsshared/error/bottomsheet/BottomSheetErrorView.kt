/*
 * Bottom-sheet panel that holds the error content. It inflates its binding, sets the binding root
 * as the sliding content, and on a close-button tap hides itself and then publishes Unit on
 * closeButtonFlow. The router attaches children into binding.errorContentContainer.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.ribsshared.R
import eu.mirivo.client.ribsshared.databinding.RibBottomSheetErrorBinding
import eu.mirivo.coroutines.flows.PublishFlow

internal class BottomSheetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : DesignBottomSheetPanel(context, attrs, defStyle) {

    val binding = RibBottomSheetErrorBinding.inflate(inflater())

    internal val closeButtonFlow = PublishFlow<Unit>()

    init {
        id = R.id.errorBottomSheet

        setSlidingContentView(contentView = binding.root)

        setCloseButtonListener {
            // The panel is hidden first, so subscribers only hear of the close after hidePanel has
            // been called.
            hidePanel()
            closeButtonFlow.publish(Unit)
        }

        clipToPadding = false
    }

    /**
     * The argument is in dp and is converted to pixels before it is assigned.
     */
    fun updateElevation(elevation: Float) {
        this.elevation = context.dpToPxF(elevation)
    }
}
