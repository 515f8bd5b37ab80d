/*
 * Root view of the web-page screen. It inflates its layout binding into itself, paints a themed
 * background and pads itself by the system window insets.
 */
package eu.mirivo.android.webview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.android.webview.databinding.RibWebViewBinding
import eu.mirivo.client.extensions.adjustPaddingForInsets
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.setOnApplyInsetsListenerCompat

class WebPageRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Declared before init, so the children exist before the init block runs.
     */
    val binding: RibWebViewBinding =
        RibWebViewBinding.inflate(inflater(), this)

    init {
        setBackgroundColor(context.requireColor(UiKitColorName.SPECIAL_NULLED))
        isClickable = true // Blocks touches from passing through
        // Pads by the left, top and bottom insets; the right inset is not requested.
        setOnApplyInsetsListenerCompat { insets ->
            adjustPaddingForInsets(
                insets = insets,
                adjustLeft = true,
                adjustBottom = true,
                adjustTop = true,
            )
        }
    }
}
