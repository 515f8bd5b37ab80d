/*
 * Insets listener for a view group; it stores the last insets and the last child list, and skips
 * dispatching to the children when both compare equal to the stored values, always returning the
 * insets unchanged.
 */
package eu.mirivo.verification.sdk.internal

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import java.lang.ref.WeakReference

internal class WindowInsetsDispatcher : OnApplyWindowInsetsListener {

    private var lastInsets: WindowInsetsCompat? = null
    private var lastViews: List<WeakReference<View>> = emptyList()

    private fun ViewGroup.collectWeakViews(): List<WeakReference<View>> {
        return children.map(::WeakReference)
            .toList()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // A view that is not a group is logged, and its insets are returned untouched.
        val viewGroup = view as? ViewGroup
        if (viewGroup == null) {
            Logger.log("DispatchingWindowInsetsListener can only be applied to a ViewGroup but has been applied to $view")
            return insets
        }

        val currentViews = viewGroup.collectWeakViews()

        if (lastInsets == insets && currentViews == lastViews) {
            return insets
        }

        // The new state is stored before dispatching, so the next call compares against these
        // values.
        lastViews = currentViews
        lastInsets = insets
        viewGroup.dispatchWindowInsets(insets)

        return insets
    }
}
