/*
 * Gives a view a z elevation while the NestedScrollView's content can still scroll further down,
 * and drops it to zero at the end of scrolling. bind recalculates the elevation after every layout
 * change of the scroll view's first child and after every scroll. Views that are not both attached
 * are left unchanged.
 */
package eu.mirivo.client.helper.view

import android.view.View
import androidx.core.widget.NestedScrollView
import android.view.ViewGroup
import eu.mirivo.client.extensions.dpToPxF

class ScrollBasedElevationHelper(private val elevationDp: Float = DEFAULT_ELEVATION_DP) {

    companion object {
        private const val DEFAULT_ELEVATION_DP = 24f
    }

    fun bind(
        scrollView: NestedScrollView,
        elevationRecipient: ViewGroup
    ) {
        // If the scroll view has no child when bind runs, no layout listener is added and only
        // scrolling triggers an update.
        scrollView.getChildAt(0)?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            checkForElevation(scrollView, elevationRecipient)
        }
        // This replaces any scroll listener already set on the scroll view.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            checkForElevation(scrollView, elevationRecipient)
        })
    }

    private fun checkForElevation(
        scrollView: NestedScrollView,
        elevationRecipient: ViewGroup
    ) {
        if (elevationRecipient.isAttachedToWindow && scrollView.isAttachedToWindow) {
            val child: View = scrollView.getChildAt(0) ?: return
            val scrollY: Int = scrollView.scrollY
            val scrollViewHeight = scrollView.measuredHeight
            // The maximum scroll is the child height minus the viewport height. For example, 1500
            // − 1000 gives 500, so scrollY 500 gives 0 while smaller values keep the elevation.
            // When the content is shorter than the viewport, the threshold is negative and
            // elevation is always 0.
            elevationRecipient.z = if (scrollY >= child.measuredHeight - scrollViewHeight) {
                //if scroll view is at the end of the scrolling
                0f
            } else {
                // The elevation is converted from dp on every update, using the recipient's
                // context.
                elevationRecipient.context.dpToPxF(elevationDp)
            }
        }
    }
}
