/*
 * Inflates the dialog error layout into this FrameLayout and styles the frame as a raised, tinted
 * layer that reacts to system window insets.
 */
package eu.mirivo.client.ribsshared.error.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.setFitsSystemWindowInsetsListener
import eu.mirivo.client.ribsshared.R

class DialogErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    init {
        // The inflated layout provides the errorContentContainer that DialogErrorRouter looks up.
        inflate(context, R.layout.rib_dialog_error, this)
        // The backdrop uses the transparent_500 color resource.
        setBackgroundColor(color(eu.mirivo.client.resources.R.color.transparent_500))
        disableClickThrough()
        setFitsSystemWindowInsetsListener()
        // Elevation is given in dp and converted to pixels for the screen's density.
        elevation = context.dpToPxF(DEFAULT_ELEVATION)
    }

    companion object {
        private const val DEFAULT_ELEVATION = 10f
    }
}
