/*
 * Measures this ConstraintLayout at the full height its parent offers, even under a wrap_content
 * height, and asks for insets again for every child added so that child gets them too.
 */
package eu.mirivo.client.design.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import eu.mirivo.client.extensions.setDispatchingInsetsListener

/**
 * ConstraintLayout must fill the whole screen.
 */
open class DesignFullscreenConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        setDispatchingInsetsListener()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //Always fill up the screen
        val newHeightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST 1920 becomes EXACTLY 1920, so the layout takes all the height it is offered;
            // EXACTLY and UNSPECIFIED specs pass through unchanged.
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Insets are requested again so that a child added after the last dispatch also receives
        // them.
        ViewCompat.requestApplyInsets(child)
    }
}
