/*
 * View helpers for reading styled attributes, describing a view's id as text, and applying a
 * string resource named by an XML attribute.
 */
package eu.mirivo.uikit.util

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

internal fun View.obtainAttrs(attrs: AttributeSet?, styleable: IntArray, action: (TypedArray) -> Unit) =
    context.obtainAttrs(attrs, styleable, action)

/**
 * A null receiver gives "null" from the nullable toString. Otherwise the result is the full
 * resource name, or a fixed placeholder when the view has no id or the id is not found in
 * resources.
 */
internal fun View?.getIdString(): String  = when {
    this == null -> this.toString()
    id == View.NO_ID -> "no-id"
    else -> try {
        resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
        "id-not-found"
    }
}

internal fun View.applyLiveTranslation(
    attrs: AttributeSet,
    attributeName: String,
    action: (String) -> Unit,
) {
    // Skipped in layout-editor previews.
    if (isInEditMode) return
    val resId = attrs.getResourceEntryName(attributeName)
    // A zero id means the attribute names no resource, so the action is not called.
    if (resId != 0) {
        val customText = context.resources.getString(resId)
        action(customText)
    }
}
