/*
 * Helpers for map views: view fade animations, dp-to-pixel conversion and a zoom level that fits a
 * latitude/longitude box into a viewport. fadeOut marks the view with a tag while its fade runs
 * and clears the tag in a doOnFinish callback, so a second fadeOut is ignored until the first
 * ends. getBoundsZoomLevel projects the box with latRad, turns each axis fraction into a zoom
 * through zoom, and keeps the smaller value.
 */
package ee.peldevel.map.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import ee.peldevel.map.R
import ee.peldevel.map.api.model.Location
import eu.mirivo.client.utils.logger.Loggers
import kotlin.math.ln
import kotlin.math.sin

private const val DEFAULT_ALPHA_DURATION = 200L
private const val GLOBE_WIDTH = 256
private const val LN_2 = 0.693147180559945309417
private const val ZOOM_MAX = 19.0 // Don't exceed this zoom level
private const val DEGREES = 360
private const val HALF_DEGREES = 180
private const val ZOOM_FALLBACK = 16.0

internal fun View.setCompatZ(z: Float) {
    this.z = z
}

@Suppress("MagicNumber")
internal fun Context.dpToPx(dp: Float): Int {
    return TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
        .toInt()
}

/**
 * Runs action once when the animation ends, then removes the listener so later animations on the
 * same animator do not call it again.
 */
internal fun ViewPropertyAnimator.doOnFinish(action: (() -> Unit)?): ViewPropertyAnimator {
    if (action != null) {
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
                setListener(null)
            }
        })
    }
    return this
}

internal fun View.fadeIn(duration: Long = DEFAULT_ALPHA_DURATION) {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
        alpha = 0f
        animate()
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

internal fun View.fadeOut(
    targetVisibility: Int = View.GONE,
    startDelay: Long = 0,
    duration: Long = DEFAULT_ALPHA_DURATION,
    fromCurrentAlpha: Boolean = false
) {
    // Returns early when the view is not visible or a fade-out is already running.
    if (!(visibility == View.VISIBLE && getTag(R.id.key_fade_out_animation) == null)) return

    setTag(R.id.key_fade_out_animation, true)

    if (!fromCurrentAlpha) {
        alpha = 1f
    }

    animate()
        .alpha(0f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .doOnFinish {
            setTag(R.id.key_fade_out_animation, null)
            animate().setListener(null)
            // Visibility switches only after the fade ends, and alpha returns to 1 so a later
            // fadeIn starts from a known state.
            visibility = targetVisibility
            alpha = 1f
        }
        .start()
}

fun getBoundsZoomLevel(northeast: Location, southwest: Location, width: Int, height: Int, maxZoom: Double? = null): Float {
    val latFraction = (latRad(northeast.latitude) - latRad(southwest.latitude)) / Math.PI

    val initialLngDiff = northeast.longitude - southwest.longitude
    // A negative span means the box crosses the antimeridian, e.g. northeast -170 and southwest
    // 170 give -340 + 360 = 20 degrees.
    val lngDiff = if (initialLngDiff < 0) {
        initialLngDiff + DEGREES
    } else {
        initialLngDiff
    }
    val lngFraction = (lngDiff / DEGREES)

    val latZoom = zoom(height.toDouble(), GLOBE_WIDTH.toDouble(), latFraction)
    val lngZoom = zoom(width.toDouble(), GLOBE_WIDTH.toDouble(), lngFraction)
    // The smaller zoom is used so both axes fit, capped by maxZoom or ZOOM_MAX.
    val result = latZoom.coerceAtMost(lngZoom).coerceAtMost(maxZoom ?: ZOOM_MAX)
    return result.toFloat()
}

private fun latRad(lat: Double): Double {
    val sinOfLat = sin(lat * Math.PI / HALF_DEGREES)
    val radX2: Double = ln((1 + sinOfLat) / (1 - sinOfLat)) / 2
    // The Mercator value is clamped to [-π, π] near the poles, then halved.
    return radX2.coerceAtMost(Math.PI).coerceAtLeast(-Math.PI) / 2
}

private fun zoom(mapPx: Double, worldPx: Double, fraction: Double): Double {
    // This is log2 of the viewport size over the world size times the fraction, e.g. 512 px, 256,
    // 0.5 gives log2(4) = 2; a zero fraction gives infinity.
    val zoom = ln(mapPx / worldPx / fraction) / LN_2
    return when {
        zoom.isInfinite() || zoom.isNaN() -> {
            val message = "Values not suitable for zoom calculation; mapPx: $mapPx, worldPx: $worldPx, fraction: $fraction. Falling back zoom to: $ZOOM_FALLBACK"
            Loggers.Core.location.e(message)
            ZOOM_FALLBACK
        }
        else -> zoom
    }
}
