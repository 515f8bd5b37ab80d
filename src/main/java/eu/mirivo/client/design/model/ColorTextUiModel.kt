/*
 * Holds text plus an optional @ColorInt color, which is null when none is given.
 */
package eu.mirivo.client.design.model

import androidx.annotation.ColorInt

data class ColorTextUiModel(
    val text: CharSequence,
    @ColorInt
    val color: Int? = null,
)
