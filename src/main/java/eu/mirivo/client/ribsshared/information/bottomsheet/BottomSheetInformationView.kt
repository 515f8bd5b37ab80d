/*
 * The information bottom sheet: a panel whose content is a title and a message.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.ribsshared.databinding.RibBottomSheetInformationBinding
import eu.mirivo.coroutines.flows.PublishFlow

class BottomSheetInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : DesignBottomSheetPanel(context, attrs, defStyle) {

    /**
     * Inflated without a parent. It is declared above init, so it exists before init attaches its
     * root as the sliding content.
     */
    val binding = RibBottomSheetInformationBinding.inflate(inflater())

    internal val closeButtonFlow = PublishFlow<Unit>()

    init {
        setSlidingContentView(contentView = binding.root)
        setCloseButtonListener {
            // The panel is hidden before the close is published, so CloseClicked reaches the
            // presenter after the hide call.
            hidePanel()
            closeButtonFlow.publish(Unit)
        }
    }
}
