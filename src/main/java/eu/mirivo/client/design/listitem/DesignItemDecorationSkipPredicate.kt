/*
 * A single-method test that the divider decoration runs for each child. Returning true means that
 * child gets no divider, and NO_SKIP never skips any child.
 */
package eu.mirivo.client.design.listitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.extensions.adapterLastIndex

fun interface DesignItemDecorationSkipPredicate {

    fun shouldSkip(parent: RecyclerView, child: View): Boolean

    companion object {
        val NO_SKIP = DesignItemDecorationSkipPredicate { _, _ -> false }
        val LAST_ITEM = DesignItemDecorationSkipPredicate { parent, child ->
            parent.getChildAdapterPosition(child) == parent.adapterLastIndex()
        }
    }

}
