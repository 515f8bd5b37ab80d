/*
 * Helpers that read one attribute from a Theme.
 */
package eu.mirivo.android.engine.html.util

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.AttrRes

fun Resources.Theme.resolveAttributeAsBoolean(@AttrRes attr: Int): Boolean {
    val value = TypedValue()
    resolveAttribute(attr, value, true)
    // Gives true only for a boolean-typed, non-zero value. A missing attribute or one of another
    // type gives false.
    return value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
}

fun Resources.Theme.resolveAttributeAsColorStateList(@AttrRes attr: Int): ColorStateList? {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val stateList = typedArray.getColorStateList(0)
    typedArray.recycle()
    return stateList
}
