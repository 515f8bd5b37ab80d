/*
 * Contract for a bottom sheet banner that exposes its view, reports whether it is empty and can
 * shrink.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.view.View

interface BottomSheetBannerDecoration {
    val view: View

    var onLastItemDismissedCallback: (() -> Unit)?

    fun isEmpty(): Boolean

    fun shrink(factor: Float)
}
