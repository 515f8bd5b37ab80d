/*
 * Lays the inflated error layout out vertically inside itself.
 */
package eu.mirivo.client.ribsshared.error.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.mirivo.client.ribsshared.databinding.RibFullScreenErrorBinding

/**
 * The full-screen error: a toolbar on top, the error content below it.
 */
class FullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: RibFullScreenErrorBinding

    init {
        orientation = VERTICAL
        // A clickable view consumes the touches it gets, so taps on empty areas don't reach views
        // behind it.
        isClickable = true
        // The two-argument inflate adds the layout's views straight to this view.
        binding = RibFullScreenErrorBinding.inflate(LayoutInflater.from(context), this)
    }
}
