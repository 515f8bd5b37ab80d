/*
 * Resolves the sheet's top content offset to pixels: Default converts its 24 dp constant through
 * the given context, while Custom returns its stored value unconverted, so that value must already
 * be in pixels.
 */
package eu.mirivo.client.design.bottomsheet.primary

import android.content.Context
import eu.mirivo.client.extensions.dpToPx

sealed class DesignPrimaryBottomTopContentOffset {
    fun getOffsetPx(context: Context): Int = when (this) {
        is Default -> context.dpToPx(DEFAULT_TOP_OFFSET_DP)
        is Custom -> offsetPx
    }

    object Default : DesignPrimaryBottomTopContentOffset()
    class Custom(val offsetPx: Int) : DesignPrimaryBottomTopContentOffset()

    private companion object {
        const val DEFAULT_TOP_OFFSET_DP = 24f
    }
}
