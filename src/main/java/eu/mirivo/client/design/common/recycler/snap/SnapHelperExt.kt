/*
 * Attaches a SnapHelper to a RecyclerView and reports the adapter position of the snapped item
 * each time it changes once scrolling has settled.
 */
package eu.mirivo.client.design.common.recycler.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachSnapHelper(snapHelper: SnapHelper, positionChangeCallback: (Int) -> Unit) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var snapPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            if (position != snapPosition) {
                snapPosition = position
                positionChangeCallback(position)
            }
        }
    })
}
