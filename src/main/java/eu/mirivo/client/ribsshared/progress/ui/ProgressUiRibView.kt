/*
 * Full-screen FrameLayout that inflates the progress dialog layout into itself through view
 * binding and fills its parent.
 */
package eu.mirivo.client.ribsshared.progress.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.setFitsSystemWindowInsetsListener
import eu.mirivo.client.ribsshared.databinding.RibProgressUiBinding

class ProgressUiRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with this view as parent before init runs, so it exists by the time
     * the presenter sets the message.
     */
    val binding = RibProgressUiBinding.inflate(inflater(), this)

    init {
        // The layout params are set in code because the view is built programmatically, and they
        // make it cover the whole container.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With a null outline provider, the view has no outline and casts no elevation shadow.
        outlineProvider = null
        disableClickThrough()
        setFitsSystemWindowInsetsListener()
    }
}
