/*
 * Raises a view's translationZ when a NestedScrollView is scrolled away from the top and drops it
 * to zero at the top. Each change animates over 150 ms.
 */
package eu.mirivo.client.design.nestedscroll

import android.view.View
import androidx.core.widget.NestedScrollView
import eu.mirivo.client.extensions.dpToPxF

class DesignElevateViewOnScrollListener(
    private val elevationView: View,
    elevationDp: Float = TOOLBAR_ELEVATION_DP,
) : NestedScrollView.OnScrollChangeListener {

    /**
     * Converted from dp to pixels once, using the view's context.
     */
    private val elevation = elevationView.context.dpToPxF(elevationDp)
    private var currentElevation = elevationView.translationZ

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val targetElevation = if (scrollY > 0) elevation else 0f
        // Animates only when the target changes, so further scroll events on the same side of zero
        // start no new animation.
        if (currentElevation != targetElevation) {
            elevationView.animate()
                .translationZ(targetElevation)
                .setDuration(150)
                .start()
            currentElevation = targetElevation
        }
    }

    companion object {
        private const val TOOLBAR_ELEVATION_DP = 4f
    }
}
