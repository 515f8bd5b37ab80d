/*
 * Context helpers for the kit's views. They read styled attributes and always recycle the
 * TypedArray, resolve drawables, colors and dimensions, and convert dp and sp to pixels. They also
 * report whether an Activity can still take an image load, and pick light or dark colors and URLs
 * from the current theme. A failed theme lookup goes through StaticLogger.throwInDebug and then
 * returns whatever the unresolved TypedValue holds.
 */
package eu.mirivo.uikit.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.logger.StaticLogger
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.font.BoltFontConfig

internal fun Context.obtainAttrs(
    attrs: AttributeSet?,
    styleable: IntArray,
    action: (TypedArray) -> Unit,
) {
    // When attrs is null, the action never runs.
    attrs?.let {
        // The default style attr and style res are both 0, so values come only from the set and
        // the theme.
        val array = theme.obtainStyledAttributes(it, styleable, 0, 0)
        try {
            action(array)
        } finally {
            // Recycling happens in finally, so the array is released even if the action throws.
            array.recycle()
        }
    }
}

fun Context.drawable(@DrawableRes resId: Int): Drawable {
    // Throws IllegalArgumentException naming the id when no drawable resolves.
    return requireNotNull(AppCompatResources.getDrawable(this, resId)) {
        "Resource $resId not found"
    }
}

@Px
fun Context.dpToPx(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

@Px
fun Float.dpToPx(context: Context): Int = context.dpToPx(this)

@Px
fun Int.dpToPx(context: Context): Int = context.dpToPx(this)

@Px
fun Context.dpToPx(value: Int): Int = this.dpToPx(value.toFloat())

@Px
fun Context.spToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

fun Int.dpToSp(context: Context): Float {
    val px = dpToPx(context)
    // The pixel count is already truncated. For example, 10dp at density 2 with scaledDensity 2
    // gives 20 / 2 = 10.
    return px / context.resources.displayMetrics.scaledDensity
}

internal fun Context.isValidGlideContext(): Boolean {
    // Only Activities are checked. Any other context counts as valid.
    if (this is Activity) {
        if (isDestroyed || isFinishing) {
            return false
        }
    }
    return true
}

@ColorInt
internal fun Context.getColorFromAttr(@AttrRes attrId: Int): Int {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attrId, typedValue, true)) {
        StaticLogger.throwInDebug("Failed to resolve color attr $attrId")
    }
    // On a failed lookup in release builds, this returns the fresh TypedValue's data, which is 0.
    return typedValue.data
}

internal fun Context.getDimensionFromAttr(@AttrRes attrId: Int): Float {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attrId, typedValue, true)) {
        StaticLogger.throwInDebug("Failed to resolve dimension attr $attrId")
    }
    return typedValue.getDimension(resources.displayMetrics)
}

internal fun Context.color(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

internal fun Context.fontConfig(name: UiKitTypographyName?): BoltFontConfig {
    // A null name leaves the token null for BoltFontConfig.
    val token: BoltTypographyToken? = name?.let { typographyToken(it) }
    return BoltFontConfig(this, token = token)
}

internal fun Context.themedColor(color: BoltColor.DarkLight): ColorStateList {
    return if (isLightTheme()) color.lightColor else color.darkColor
}

internal fun Context.themedImageSource(source: BoltImageAsset.Web): String {
    // Only the dark branch has a fallback. A null darkUrl falls back to lightUrl.
    return if (isLightTheme()) source.lightUrl else source.darkUrl ?: source.lightUrl
}

internal fun Context.themedLottieSource(source: BoltLottieAsset.Web): String? {
    // There is no fallback here, so a dark theme with a null darkUrl returns null.
    return if (isLightTheme()) source.lightUrl else source.darkUrl
}
