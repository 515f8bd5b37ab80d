/*
 * Adds a copy overload that swaps in a solid-color tint on any image state and keeps every other
 * field.
 */

package eu.mirivo.uikit.components.image

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/**
 * ColorStateList.valueOf returns one color for every view state.
 */
fun BoltImageViewState.copy(
    @ColorInt tint: Int
) = when (this) {
    is BoltImageViewState.Resource -> this.copy(tint = ColorStateList.valueOf(tint))
    is BoltImageViewState.Attribute -> this.copy(tint = ColorStateList.valueOf(tint))
    is BoltImageViewState.Web -> this.copy(tint = ColorStateList.valueOf(tint))
}
