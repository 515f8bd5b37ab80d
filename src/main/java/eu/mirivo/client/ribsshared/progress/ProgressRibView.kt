/*
 * Builds a full-screen FrameLayout that starts transparent and gets top-most elevation,
 * click-through blocking and system-inset handling before any child is added.
 */
package eu.mirivo.client.ribsshared.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.setFitsSystemWindowInsetsListener
import eu.mirivo.client.extensions.setTopMostElevation

class ProgressRibView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Stays transparent during the delay; the presenter sets the backdrop color later.
        setBackgroundColor(Color.TRANSPARENT)
        setTopMostElevation()
        disableClickThrough()
        setFitsSystemWindowInsetsListener()
    }
}
