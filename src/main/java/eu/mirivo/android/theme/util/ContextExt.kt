/*
 * Context and theme helpers that resolve UI kit colors, typography tokens and dimensions through
 * their resolvers, plus raw theme attribute reads. Variants that take a nullable name return null
 * for a null name. The require and dimen variants instead throw or fall back to zero.
 */
package eu.mirivo.android.theme.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.UiKitColorNameResolver
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitDimenResolver
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.design.typography.UiKitTypographyResolver

internal fun Resources.Theme.resolveAttributeAsBoolean(@AttrRes attr: Int): Boolean {
    val value = TypedValue()
    resolveAttribute(attr, value, true)
    // Returns false when the attribute is missing or is not a boolean, not only when it is set to
    // false.
    return value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
}

const val UNKNOWN_DIMEN = Float.MIN_VALUE

fun resolveAttributeAsDimenRes(theme: Resources.Theme, @AttrRes attr: Int): Float? {
    val ta = theme.obtainStyledAttributes(intArrayOf(attr))
    // Float.MIN_VALUE is the smallest positive float and serves as the not-found marker. A
    // dimension that really resolves to it also reads as null.
    val dimen = ta.getDimension(0, UNKNOWN_DIMEN)
    ta.recycle()
    return if (dimen == UNKNOWN_DIMEN) null else dimen
}

fun Context.colorStateList(name: UiKitColorName?): ColorStateList? =
    color(name)?.let { resolvedColor ->
        ColorStateList.valueOf(resolvedColor)
    }

fun Context.requireColor(name: UiKitColorName): Int =
    UiKitColorNameResolver.resolveColorName(context = this, colorName = name)
        .let(::requireNotNull)

fun Context.color(name: UiKitColorName?): Int? =
    name?.let { UiKitColorNameResolver.resolveColorName(context = this, colorName = it) }

@ColorInt
fun Context.color(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.typographyToken(name: UiKitTypographyName): BoltTypographyToken =
    UiKitTypographyResolver.resolveTypographyToken(context = this, typographyName = name)

fun Context.typographyTokenOrNull(
    name: UiKitTypographyName?
): BoltTypographyToken? =
    name?.let { UiKitTypographyResolver.resolveTypographyToken(context = this, typographyName = it) }

fun Context.dimen(name: UiKitDimenName): Float =
    UiKitDimenResolver.resolveDimenName(context = this, dimenName = name)
        ?: 0f

/**
 * toInt truncates, so 12.7 becomes 12.
 */
fun Context.intDimen(name: UiKitDimenName): Int = dimen(name).toInt()

fun Context.isLightTheme(): Boolean = theme.isLightTheme()
