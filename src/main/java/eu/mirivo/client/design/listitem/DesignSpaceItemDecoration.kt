/*
 * RecyclerView decoration that adds a gap of space pixels after each item, and optionally before
 * the first one, along the chosen orientation. The skip predicate can exclude a child entirely.
 * drawFirst and drawLast can drop the first or last item. Horizontal lists swap left and right in
 * right-to-left layouts.
 */
package eu.mirivo.client.design.listitem

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.extensions.isRtl
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class DesignSpaceItemDecoration(
    val space: Int,
    @Orientation val orientation: Int = VERTICAL,
    private val drawBeforeFirst: Boolean = false,
    private val drawFirst: Boolean = true,
    private val drawLast: Boolean = true,
    private val skipPredicate: DesignItemDecorationSkipPredicate = DesignItemDecorationSkipPredicate.NO_SKIP,
) : RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (skipPredicate.shouldSkip(parent, view)) {
            return
        }

        val holderPos = parent.getChildAdapterPosition(view)
        // Holds the last adapter index, not a count: with 5 items it is 4. Without a layout
        // manager it is -1, so no child matches it.
        val itemCount = (parent.layoutManager?.itemCount ?: 0) - 1
        if (!drawLast && holderPos == itemCount) return
        if (!drawFirst && holderPos == 0) return

        // Example with space 8, vertical and drawBeforeFirst true: position 0 gets top 8 and
        // bottom 8, and every later item gets only bottom 8.
        val firstSpace = if (drawBeforeFirst && holderPos == 0) space else 0
        val lastSpace = space
        if (orientation == VERTICAL) {
            outRect.set(0, firstSpace, 0, lastSpace)
        } else {
            // In RTL the trailing gap goes on the left, so the spacing still follows reading
            // order.
            val isRtl = parent.isRtl()
            outRect.set(
                if (isRtl) lastSpace else firstSpace,
                0,
                if (isRtl) firstSpace else lastSpace,
                0
            )
        }
    }

    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation
}
