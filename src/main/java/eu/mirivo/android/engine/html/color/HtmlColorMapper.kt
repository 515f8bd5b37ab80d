/*
 * Contract for turning a design-system color name into a color int.
 */
package eu.mirivo.android.engine.html.color

import android.content.Context

import eu.mirivo.android.theme.UiKitColorName

interface HtmlColorMapper {
    fun map(context: Context, colorName: UiKitColorName): Int
}
