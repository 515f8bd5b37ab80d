/*
 * Extension helpers for TextView and EditText. They toggle strike-through, read and replace the
 * four relative compound drawables, attach text, touch and keyboard listeners, and set text while
 * hiding the view when the text is blank. The compound-drawable getters read positions in the
 * start, top, end, bottom array. setCompoundDrawable defaults each side to the drawable already
 * there, so callers replace only the sides they pass.
 */
package eu.mirivo.client.extensions

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import eu.mirivo.client.tools.extensions.isNotBlank
import kotlin.math.ceil

/**
 * Positions in compoundDrawablesRelative, which orders its four drawables as start, top, end,
 * bottom.
 */
private const val COMPOUND_START = 0
private const val COMPOUND_TOP = 1
private const val COMPOUND_END = 2
private const val COMPOUND_BOTTOM = 3

fun TextView.setStrikeThroughEnabled(isEnabled: Boolean) {
    paintFlags = if (isEnabled) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Clearing with the inverted mask leaves every other paint flag as it was.
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun TextView.setCompoundDrawable(
    start: Drawable? = startCompoundDrawable,
    end: Drawable? = endCompoundDrawable,
    top: Drawable? = topCompoundDrawable,
    bottom: Drawable? = bottomCompoundDrawable,
    useIntrinsicBounds: Boolean = true,
) {
    // With intrinsic bounds, each drawable is sized from its own width and height; otherwise the
    // drawables keep whatever bounds are already set on them.
    if (useIntrinsicBounds) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    } else {
        setCompoundDrawablesRelative(start, top, end, bottom)
    }
}

val TextView.compoundDrawable: Array<Drawable?>
    get() = compoundDrawablesRelative

val TextView.startCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_START]

val TextView.topCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_TOP]

val TextView.endCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_END]

val TextView.bottomCompoundDrawable: Drawable?
    get() = compoundDrawable[COMPOUND_BOTTOM]

/**
 * Null editables are dropped, so action only ever receives non-null text; each call adds another
 * watcher and nothing here removes it.
 */
inline fun TextView.doAfterTextChanged(crossinline action: (Editable) -> Unit) {
    addTextChangedListener(
        TextWatcherAdapter(
            afterTextChanged = { editable ->
                if (editable != null) action(editable)
            },
        ),
    )
}

fun TextView.clearText() {
    text = null
}

/**
 * A cancel always runs the action, and an up inside the view's bounds runs it too; every other
 * event returns false, so the EditText still handles the touch.
 */
inline fun EditText.setTouchBasedClickListener(crossinline action: () -> Boolean) {
    val rect = Rect()
    setOnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_CANCEL) {
            return@setOnTouchListener action()
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            view.getHitRect(rect)
            // getHitRect is in parent coordinates while the event is relative to the view, so the
            // point is shifted by left and top before the test.
            if (rect.contains(view.left + event.x.toInt(), view.top + event.y.toInt())) {
                return@setOnTouchListener action()
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Returns true only for the Done action, marking it consumed; any other action returns false and
 * gets default handling.
 */
inline fun EditText.setKeyboardDoneAction(crossinline action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

fun TextView.withTextOrGone(text: CharSequence?) {
    setText(text)
    // Visibility follows isNotBlank from the tools extensions, applied to the same text just set.
    isVisible = text.isNotBlank()
}

fun TextView.withTextOrInvisible(text: CharSequence?) {
    setText(text)
    // Invisible keeps the view's layout space, unlike withTextOrGone, which collapses it.
    isInvisible = text.isNullOrBlank()
}

fun TextView.setTextColorResource(@ColorRes color: Int) {
    setTextColor(context.color(color))
}

fun TextView.getTextSizeSp(): Float =
    context.pxToSp(textSize)

/**
 * One line's height from ascent to descent, rounded up; ascent is negative, so ascent -11.2 and
 * descent 3.1 give 15.
 */
fun TextView.singleLineHeightPx() =
    paint.fontMetrics.run { ceil(descent - ascent) }
