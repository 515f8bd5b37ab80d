/*
 * Moves autofill settings from a container view onto its DesignEditText and draws the platform
 * autofill highlight over the container. On API 26 and above, the constructor hands the importance
 * and hints down to the input, then marks the container as not important, so only the input is an
 * autofill target. onAutofilled and onAutofilledStateReset toggle a flag and invalidate the
 * container. The container's draw pass must call onDraw for the highlight to appear.
 */
package eu.mirivo.client.design.input.internal

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup

import eu.mirivo.client.design.input.DesignEditText

import kotlin.LazyThreadSafetyMode

internal class InputContainerAutofillDelegate(
    private val inputContainer: ViewGroup,
    inputView: DesignEditText,
    ) {

    private var isAutofilled: Boolean = false
    private val autofillHighlightDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) { resolveAutofillHighlight() }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only AUTO is overwritten, so an explicit value on the input takes precedence over
            // the container's.
            if (inputView.importantForAutofill == View.IMPORTANT_FOR_AUTOFILL_AUTO) {
                inputView.importantForAutofill = inputContainer.importantForAutofill
            }
            if (inputView.autofillHints == null && inputContainer.autofillHints != null) {
                // copyOf gives the input its own array.
                inputContainer.autofillHints?.let { inputView.setAutofillHints(*it.copyOf()) }
            }
            inputContainer.apply {
                setAutofillHints(null)
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
        }
    }

    fun onAutofilledStateReset() {
        // The guard avoids a redundant redraw when the state is already reset.
        if (isAutofilled) {
            isAutofilled = false
            inputContainer.invalidate()
        }
    }

    fun onDraw(canvas: Canvas) {
        if (isAutofilled) {
            // Bounds are set on every draw, so the highlight follows changes in the container's
            // size.
            autofillHighlightDrawable?.setBounds(0, 0, inputContainer.width, inputContainer.height)
            autofillHighlightDrawable?.draw(canvas)
        }
    }

    fun onAutofilled() {
        isAutofilled = true
        inputContainer.invalidate()
    }

    private fun resolveAutofillHighlight(): Drawable? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // autofilledHighlight is a theme attribute from API 26, so older versions get no
            // highlight.
            val typedArray = inputContainer.context.theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.autofilledHighlight)
            )
            val drawable = typedArray.getDrawable(0)
            // Recycled right after reading, so the returned drawable is the only thing kept.
            typedArray.recycle()
            return drawable
        }
        return null
    }
}
