/*
 * Contract for a sticky view at the top of the sheet that can expand, collapse and hide.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.view.View

interface BottomSheetTopStickyDecoration {
    val view: View
    val overlappingHeight: Int

    val isExpanded: Boolean
    fun expand(animated: Boolean = true)
    fun collapse(animated: Boolean = true)
    fun hide()
}
