/*
 * Declares lookups of colors, drawables, dimensions and formatted strings by resource id, and of
 * theme colors by UiKitColorName; implementations decide how resources are resolved.
 */
package eu.mirivo.client.utils

import android.graphics.drawable.Drawable
import eu.mirivo.android.theme.UiKitColorName
import kotlin.ReplaceWith

interface ResourcesProvider {

    @Deprecated(message = "Use getColor(UiKitColorName)", ReplaceWith("requireColor(UiKitColorName.)"))
    fun getColor(res: Int): Int
    fun getColor(color: UiKitColorName): Int
    fun getDrawable(res: Int): Drawable
    fun getDimen(res: Int): Float
    fun getDimenPx(res: Int): Int
    fun getString(res: Int, vararg formatArgs: Any): String
}
