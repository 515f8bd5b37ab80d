/*
 * Resolves BoltColor into a single-color ColorStateList that ignores view state. Default returns
 * the supplied defaultColor, which may itself be null. Semantic reads the theme color on every
 * call. DarkLight chooses by whether the context theme is light. None gives null.
 */
package eu.mirivo.uikit.util.viewstate

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.uikit.asset.BoltColor

internal class BoltColorStaticResolver(
    private val context: Context,
    private val defaultColor: ColorStateList?,
) : BoltColorResolver {

    constructor(context: Context, @ColorInt defaultColorInt: Int) : this(
        context,
        defaultColor = ColorStateList.valueOf(defaultColorInt),
    )

    /**
     * The named default color is read once here, so Default keeps that value for this resolver's
     * lifetime.
     */
    constructor(
        context: Context,
        defaultColorName: UiKitColorName,
    ) : this(
        context,
        context.requireColor(defaultColorName),
    )

    override fun resolve(from: BoltColor) =
        when (from) {
            BoltColor.Default -> defaultColor
            BoltColor.None -> null
            is BoltColor.Semantic ->
                ColorStateList.valueOf(context.requireColor(from.colorName))
            is BoltColor.DarkLight ->
                (if (context.theme.isLightTheme()) from.lightColor else from.darkColor)
        }
}
