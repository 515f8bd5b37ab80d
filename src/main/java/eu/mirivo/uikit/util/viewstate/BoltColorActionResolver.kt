/*
 * Resolves BoltColor values into ColorStateLists for actionable views whose color switches between
 * enabled and disabled. Default uses both default colors. Semantic uses the theme color when
 * enabled and the default disabled color otherwise. DarkLight picks a variant by whether the
 * context theme is light. None yields null.
 */
package eu.mirivo.uikit.util.viewstate

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.uikit.asset.BoltColor

internal class BoltColorActionResolver(
    private val context: Context,
    private val defaultEnabledColor: () -> Int,
    private val defaultDisabledColor: () -> Int,
) : BoltColorResolver {

    /**
     * Theme lookups are wrapped in lambdas, so the default colors are read from the context on
     * each resolve call rather than once at construction.
     */
    constructor(
        context: Context,
        defaultEnabledColor: UiKitColorName,
        defaultDisabledColor: UiKitColorName,
    ) : this(
        context,
        { context.requireColor(defaultEnabledColor) },
        { context.requireColor(defaultDisabledColor) },
    )

    override fun resolve(from: BoltColor) =
        when (from) {
            is BoltColor.DarkLight -> {
                if (context.theme.isLightTheme()) from.lightColor else from.darkColor
            }
            BoltColor.Default ->
                mapActionColorStateList(
                    enabledColor = defaultEnabledColor(),
                    disabledColor = defaultDisabledColor(),
                )
            BoltColor.None -> null
            is BoltColor.Semantic ->
                mapActionColorStateList(
                    enabledColor = context.requireColor(from.colorName),
                    disabledColor = defaultDisabledColor(),
                )
        }

    private fun mapActionColorStateList(
        @ColorInt enabledColor: Int,
        @ColorInt disabledColor: Int,
    ): ColorStateList {
        // Order matters because ColorStateList takes the first matching spec. An enabled view gets
        // enabledColor, and a view lacking state_enabled (the negated attribute) gets
        // disabledColor.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
            )
        val colors = intArrayOf(enabledColor, disabledColor)
        return ColorStateList(states, colors)
    }
}
