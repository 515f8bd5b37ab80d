/*
 * Helpers that walk the layout manager's currently attached child views by index, skipping null
 * children, to fetch, search or visit them.
 */
package eu.mirivo.client.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.LayoutManager.first(): View {
    // Throws instead of returning null when no child is attached.
    return getChildAt(0) ?: throw IndexOutOfBoundsException("No child at 0 position")
}

/**
 * Returns the first attached child, in index order, that the predicate accepts, or null if none
 * does.
 */
fun RecyclerView.LayoutManager.find(predicate: (View) -> Boolean): View? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child != null && predicate.invoke(child)) {
            return child
        }
    }
    return null
}

fun RecyclerView.LayoutManager.forEach(action: (View) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child != null) {
            action(child)
        }
    }
}

fun RecyclerView.LayoutManager.forEachSkipFirst(action: (View) -> Unit) {
    // Starts at index 1, so with zero or one child the action never runs.
    for (i in 1 until childCount) {
        val child = getChildAt(i)
        if (child != null) {
            action(child)
        }
    }
}
