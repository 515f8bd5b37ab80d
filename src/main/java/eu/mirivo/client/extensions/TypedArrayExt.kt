/*
 * Reads styled attributes from a TypedArray, with fallbacks for strings and unset colors.
 */
package eu.mirivo.client.extensions

import android.content.Context
import android.content.res.TypedArray
import androidx.core.content.res.getColorOrThrow

fun TypedArray.getTranslatedString(index: Int, context: Context): String? {
    // -1 means the attribute holds no resource reference, so the raw string value is returned
    // instead.
    val resId = getResourceId(index, -1)
    return if (resId != -1) {
        context.resources.getString(resId)
    } else {
        getString(index)
    }
}

fun TypedArray.getColorOrNull(index: Int): Int? {
    // Checking hasValue first keeps getColorOrThrow from throwing on an unset attribute.
    return if (hasValue(index)) {
        getColorOrThrow(index)
    } else null
}
