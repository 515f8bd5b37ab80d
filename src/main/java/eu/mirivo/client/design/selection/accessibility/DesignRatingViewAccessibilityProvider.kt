/*
 * Exposes each star of a DesignRatingView to accessibility services as its own virtual view, so a
 * screen reader can focus a single star and click it to set the rating. Star ids are generated
 * once at construction, and hit testing, node setup, event text and click handling all map a
 * virtual id back to its index in that list. That index then becomes a rating that counts from the
 * opposite end in right-to-left layouts.
 */
package eu.mirivo.client.design.selection.accessibility

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import eu.mirivo.client.design.selection.DesignRatingView
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.client.resources.R

class DesignRatingViewAccessibilityProvider(private val hostView: DesignRatingView) :
    ExploreByTouchHelper(hostView) {

    private val tempBoundsRect = Rect()
    /**
     * One generated id per star, in star index order; the star count is read only here, at
     * construction.
     */
    private val virtualStarIds = generateSequence(ViewCompat::generateViewId)
        .take(hostView.getStarCount()).toList()

    /**
     * Checks stars in index order and returns the id of the first whose bounds contain the point,
     * or HOST_ID when none does; tempBoundsRect is reused and overwritten on each call.
     */
    override fun getVirtualViewAt(x: Float, y: Float): Int {
        repeat(virtualStarIds.size) { index ->
            val bounds = hostView.getStarBounds(index, tempBoundsRect)
            if (bounds.contains(x.toInt(), y.toInt())) return virtualStarIds[index]
        }
        return HOST_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>?) {
        virtualViewIds?.clear()
        virtualViewIds?.addAll(virtualStarIds)
    }

    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        // Only click is handled, and an id not in the list returns false, so the helper treats
        // both as not performed.
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) return false
        val index = virtualStarIds.indexOf(virtualViewId)
        if (index < 0) return false
        val starRating = getStarRating(index)
        hostView.setRating(starRating)
        return true
    }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
        val currentIndex = virtualStarIds.indexOf(virtualViewId)
        if (currentIndex < 0) return

        val bounds = hostView.getStarBounds(currentIndex, tempBoundsRect)
        node.setBoundsInParent(bounds)
        node.packageName = hostView.context.packageName
        node.className = VIRTUAL_CLASS_NAME
        node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        node.isClickable = true
        node.isFocusable = true
        node.isVisibleToUser = true
        // Only the last star in index order is reported as focused.
        node.isFocused = currentIndex == virtualStarIds.size - 1
        node.isEnabled = hostView.isEnabled
        node.contentDescription = getStarContentDescription(virtualViewId)
        node.isScreenReaderFocusable = true
        node.setSource(hostView, virtualViewId)
        node.setParent(hostView)

        setTraversalOrder(currentIndex, node)
    }

    private fun setTraversalOrder(currentIndex: Int, node: AccessibilityNodeInfoCompat) {
        // Only in left-to-right layout is each star linked to be traversed after the next star's
        // id; the last star and every star in right-to-left layout keep the default order.
        if (!hostView.isRtl() && currentIndex < virtualStarIds.size - 1) {
            node.setTraversalAfter(hostView, virtualStarIds[currentIndex + 1])
        }
    }

    override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
        super.onPopulateEventForVirtualView(virtualViewId, event)
        event.contentDescription = getStarContentDescription(virtualViewId)
    }

    /**
     * Returns null for an id not in the list, leaving no description.
     */
    private fun getStarContentDescription(starId: Int): CharSequence? {
        val index = virtualStarIds.indexOf(starId)
        if (index < 0) return null
        val starRating = getStarRating(index)
        return hostView.context.getString(R.string.cd_ride_rating, starRating)
    }

    /**
     * With 5 stars, index 0 gives rating 1 in left-to-right and 5 in right-to-left, and index 4
     * gives 5 and 1.
     */
    private fun getStarRating(index: Int) = if (hostView.isRtl()) hostView.getStarCount() - index else index + 1

    companion object {
        private const val VIRTUAL_CLASS_NAME = "DesignRatingStar"
    }
}
