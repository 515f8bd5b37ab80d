/*
 * Resolves a design-system color name to a color int through UiKitColorNameResolver. When the
 * resolver returns null, the miss is logged with an IllegalArgumentException that is never thrown,
 * and the theme's primary text color is returned instead, so map always returns a color.
 */
package eu.mirivo.android.engine.html.color

import android.content.Context
import android.graphics.Color

import eu.mirivo.android.engine.html.logger.Logger
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.UiKitColorNameResolver

internal class DefaultHtmlColorMapper(
    private val logger: Logger
) : HtmlColorMapper {

    private val colorResolver = UiKitColorNameResolver

    override fun map(context: Context, colorName: UiKitColorName): Int {
        return colorResolver.resolveColorName(context, colorName) ?: run {
            val message = "Unknown color name: $colorName"
            logger.e(message, IllegalArgumentException(message))
            defaultColor(context)
        }
    }

    /**
     * Reads textColorPrimary from the current theme and uses Color.BLACK if the theme gives no
     * value for it.
     */
    private fun defaultColor(context: Context): Int {
        val typedArray = context.theme
            .obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val defaultColorStateList = try {
            typedArray.getColorStateList(0)
        } finally {
            typedArray.recycle()
        }
        return defaultColorStateList?.defaultColor ?: Color.BLACK
    }
}
