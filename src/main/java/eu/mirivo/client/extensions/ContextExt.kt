/*
 * Context helpers: resources by id (colors, dimensions, drawables, fonts, raw files, layouts),
 * dp and sp to pixels, screen size and font scale, system services, a short toast, and opening a
 * URL in a Chrome custom tab with a toast when no browser can show it.
 */
package eu.mirivo.client.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import eu.mirivo.logger.StaticLogger

@ColorInt
fun Context.color(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.colorStateList(@ColorRes resId: Int): ColorStateList =
    requireNotNull(AppCompatResources.getColorStateList(this, resId)) { "Resource $resId not found" }

fun Context.dimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

@Px
fun Context.dimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun Context.integer(@IntegerRes integerRes: Int): Int = resources.getInteger(integerRes)

fun Context.drawable(@DrawableRes resId: Int): Drawable =
    requireNotNull(AppCompatResources.getDrawable(this, resId)) { "Resource $resId not found" }

fun Context.font(@FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(this, fontRes)

fun Context.readRawFile(@RawRes rawRes: Int): String =
    resources.openRawResource(rawRes).bufferedReader().use { it.readText() }

fun Context.inflate(@LayoutRes layoutRes: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(this).inflate(layoutRes, parent, attachToRoot)

@Px
fun Context.dpToPx(dp: Float): Int = dpToPxF(dp).toInt()

@Px
fun Context.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

fun Context.dpToPxF(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.dpToPxF(dp: Int): Float = dpToPxF(dp.toFloat())

fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

fun Context.pxToSp(px: Float): Float = px / resources.displayMetrics.scaledDensity

/**
 * The user's font size setting, 1.0 for the default size.
 */
fun Context.fontScale(): Float = resources.configuration.fontScale

@Px
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

@Px
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getTelephonyManager(): TelephonyManager =
    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun Context.toast(@StringRes messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}

/**
 * Opens [url] in a custom tab; when no app can show it, logs that and shows the [errorMsg] string as a
 * toast.
 */
fun Context.openChromeTab(url: String, @StringRes errorMsg: Int, flags: Int = 0) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.intent.addFlags(flags)
    try {
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (exception: ActivityNotFoundException) {
        StaticLogger.e(exception, "Could not open $url")
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }
}

/** Glide can't start a load for an Activity that is finishing or destroyed; other contexts serve it. */
internal fun Context.isValidGlideContext(): Boolean =
    !(this is Activity && (isDestroyed || isFinishing))

/** Reads the styleable's attributes from attrs and the theme; the array is recycled after action. */
fun Context.obtainAttrs(attrs: AttributeSet?, @StyleableRes styleable: IntArray, action: (TypedArray) -> Unit) {
    val typedArray = obtainStyledAttributes(attrs, styleable)
    try {
        action(typedArray)
    } finally {
        typedArray.recycle()
    }
}

/** Reads the styleable's attributes from the style resource; the array is recycled after action. */
fun Context.obtainAttrs(@StyleRes styleRes: Int, @StyleableRes styleable: IntArray, action: (TypedArray) -> Unit) {
    val typedArray = obtainStyledAttributes(styleRes, styleable)
    try {
        action(typedArray)
    } finally {
        typedArray.recycle()
    }
}
