/*
 * Passes window insets from a ViewGroup down to its children through dispatchInsetsToChildren, and
 * returns the insets unchanged to the caller. The last insets seen and a snapshot of the children
 * are stored on the listener, so that a repeat call can return early without dispatching again.
 * Only a ViewGroup is supported.
 */
package eu.mirivo.client.helper.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import eu.mirivo.client.extensions.children
import eu.mirivo.client.extensions.dispatchInsetsToChildren
import eu.mirivo.client.utils.throwInDebug
import java.lang.ref.WeakReference

public class DispatchingWindowInsetsListener : OnApplyWindowInsetsListener {

    var oldInsets: WindowInsetsCompat? = null
    /**
     * Weak references keep the remembered children from being held in memory after they leave the
     * hierarchy.
     */
    var oldChildren: List<WeakReference<View>> = listOf()

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val viewGroup = v as? ViewGroup
        if (viewGroup == null) {
            // If this call returns, the insets are passed back untouched and nothing is stored or
            // dispatched.
            throwInDebug("DispatchingWindowInsetsListener can only be applied to a ViewGroup but has been applied to $v")
            return insets
        }

        // Only apply insets to children when they change.
        val children = weakRefChildren(viewGroup)
        // This compares the insets by WindowInsetsCompat equality and compares the children list
        // element by element.
        if (oldInsets == insets && oldChildren == children) return insets
        oldChildren = children
        oldInsets = insets

        viewGroup.dispatchInsetsToChildren(insets)
        return insets
    }

    private fun weakRefChildren(viewGroup: ViewGroup): List<WeakReference<View>> {
        return viewGroup.children().map { WeakReference(it) }.toList()
    }
}
