/*
 * Adds even vertical gaps between cards in a vertical RecyclerView list. It converts a fixed
 * density-independent spacing to pixels and passes the layout work to the design system's space
 * decoration.
 */
package eu.mirivo.client.carsharing.ui.util

import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.listitem.DesignItemDecorationSkipPredicate
import eu.mirivo.client.design.listitem.DesignSpaceItemDecoration
import eu.mirivo.client.extensions.dpToPx

object CardDecorations {
    private const val ITEMS_SPACING_DP = 8F

    fun addDivider(recyclerView: RecyclerView, skipPredicate: DesignItemDecorationSkipPredicate = DesignItemDecorationSkipPredicate.NO_SKIP) {
        // The spacing is converted on each call using the list's own context, so the gap follows
        // that screen's density.
        val spacing = recyclerView.context
            .dpToPx(ITEMS_SPACING_DP)
        recyclerView.addItemDecoration(
            DesignSpaceItemDecoration(
                space = spacing,
                orientation = RecyclerView.VERTICAL,
                skipPredicate = skipPredicate
            )
        )
    }
}
