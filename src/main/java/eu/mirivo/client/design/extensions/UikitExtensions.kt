/*
 * Resolves theme colors and dimension tokens from a Context. The deprecated token lookups go
 * through UiKitResolverHolder and return a fallback value when a lookup fails.
 */
package eu.mirivo.client.design.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.util.color
import eu.mirivo.client.design.common.color.UiKitResolverHolder
import eu.mirivo.client.utils.logger.Loggers
import kotlin.ReplaceWith
import kotlin.math.roundToInt

@Deprecated(
    message = "Use context.requireColor(UiKitName)",
    replaceWith = ReplaceWith("context.requireColor(name)", "eu.mirivo.android.theme.util.requireColor")
)
/**
 * An unresolved name is reported through throwInDebug, and the function then returns the
 * transparent color resource as its fallback.
 */
fun Context.themeColor(name: UiKitColorName): Int {
    val color = UiKitResolverHolder.colorResolver.resolveColorName(this, name)
    if (color != null) {
        return color
    } else {
        Loggers.Core.design.throwInDebug("Color $name not found in theme")
        return ContextCompat.getColor(this, android.R.color.transparent)
    }
}

@Deprecated(
    message = "Use context.dimen(UiKitDimenName)",
    replaceWith = ReplaceWith("context.dimen(UiKitDimenName.)", "eu.mirivo.android.theme.util.dimen")
)
/**
 * An unresolved token is reported, and the function returns Float.MIN_VALUE, the smallest positive
 * float, not a negative one.
 */
fun Context.dimensionToken(name: UiKitDimenName): Float {
    val value = UiKitResolverHolder.dimenResolver.resolveDimenName(this, name)
    if (value != null) {
        return value
    } else {
        Loggers.Core.design
            .throwInDebug("Dimension value not found for token: $name")
        return Float.MIN_VALUE
    }
}

@Deprecated(
    message = "Use context.intDimen(UiKitDimenName)",
    replaceWith = ReplaceWith("context.intDimen(UiKitDimenName.)", "eu.mirivo.android.theme.util.intDimen")
)
fun Context.dimensionTokenRounded(name: UiKitDimenName): Int {
    // In the fallback case Float.MIN_VALUE, about 1.4e-45, rounds to 0.
    val value = dimensionToken(name)
    return value.roundToInt()
}

@ColorInt
@SuppressLint("ResourceType")
fun Context.themeColor(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    val theme = theme
    // resolveRefs true follows attribute references down to the final value. For a color
    // attribute, data then holds the packed ARGB int.
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

/**
 * A null raw name, or one that UiKitColorName.fromRawName does not recognise, returns null. Any
 * other name is resolved through color.
 */
fun Context.resolveSemanticColor(rawName: String?): Int? {
    rawName ?: return null
    return UiKitColorName.fromRawName(rawName)
        ?.let { color(it) }
}
