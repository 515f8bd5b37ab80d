/*
 * Works like the ConstraintLayout variant: it fills the offered height and asks for insets again
 * for each added child. On top of that, it lets children draw past their own bounds.
 */
package eu.mirivo.client.design.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import eu.mirivo.client.extensions.setDispatchingInsetsListener

class DesignFullscreenFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setDispatchingInsetsListener()
        // With clipping off, children can draw outside their own bounds instead of being cut off
        // at them.
        clipChildren = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always fill up the screen
        val newHeightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // Only AT_MOST is turned into EXACTLY at the same size; the other modes are kept.
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        ViewCompat.requestApplyInsets(child)
    }
}
