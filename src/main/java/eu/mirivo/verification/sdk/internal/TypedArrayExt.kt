package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.content.res.TypedArray

/**
 * Returns either resource string or string from this TypedArray
 */
fun TypedArray.getStringOrResource(index: Int, context: Context): String? {
    // Minus one marks a plain string or missing attribute rather than a resource reference.
    val id = getResourceId(index, -1)
    return if (id != -1) {
        context.resources.getString(id)
    } else {
        // May return null when the attribute is absent.
        getString(index)
    }
}
