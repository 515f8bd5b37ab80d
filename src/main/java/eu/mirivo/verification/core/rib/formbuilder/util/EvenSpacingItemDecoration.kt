/*
 * Spreads a form's rows over the free height of the list: every row gets the same space above it.
 */
package eu.mirivo.verification.core.rib.formbuilder.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EvenSpacingItemDecoration(
    private val spacingPx: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacingPx
    }
}
