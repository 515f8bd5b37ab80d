/*
 * Read and replace a TextView's relative compound drawables by side. The getters index the array
 * returned by compoundDrawablesRelative, and setCompoundDrawable defaults each side to its current
 * drawable, so a caller can change one side and keep the others.
 */
package eu.mirivo.uikit.util

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * These indices follow the platform array order: start, top, end, bottom.
 */
private const val COMPOUND_START = 0
private const val COMPOUND_TOP = 1
private const val COMPOUND_END = 2
private const val COMPOUND_BOTTOM = 3

/**
 * Parameters are ordered start, end, top, bottom, unlike the platform's start, top, end, bottom,
 * so positional calls must follow this order; the calls below reorder them.
 */
internal fun TextView.setCompoundDrawable(
    start: Drawable? = startCompoundDrawable,
    end: Drawable? = endCompoundDrawable,
    top: Drawable? = topCompoundDrawable,
    bottom: Drawable? = bottomCompoundDrawable,
    useIntrinsicBounds: Boolean = true
) = if (useIntrinsicBounds) {
    // Intrinsic-bounds mode sizes each drawable to its own intrinsic width and height; the other
    // branch keeps whatever bounds the drawables already have.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
} else {
    setCompoundDrawablesRelative(start, top, end, bottom)
}

internal val TextView.compoundDrawable: Array<Drawable?>
    get() = compoundDrawablesRelative

internal val TextView.startCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_START]

internal val TextView.topCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_TOP]

internal val TextView.endCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_END]

internal val TextView.bottomCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_BOTTOM]
