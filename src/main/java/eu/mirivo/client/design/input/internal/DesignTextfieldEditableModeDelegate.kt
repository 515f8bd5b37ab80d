/*
 * Switches the text field between editable and read-only behavior by rewiring focusability and the
 * click and focus listeners on the inner input view and the outer DesignTextfieldView. In editable
 * mode, clicks on the outer view focus the input and request the soft keyboard. Focus changes of
 * the input go to the outer view's listener and to onInputFocusChanged. In read-only mode the
 * input forwards its clicks to the outer view.
 */
package eu.mirivo.client.design.input.internal

import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService

import eu.mirivo.client.design.input.DesignTextfieldView

import kotlin.LazyThreadSafetyMode

internal class DesignTextfieldEditableModeDelegate(private val textfield: DesignTextfieldView) {

    /**
     * Resolved lazily on the first click. The lazy is unsynchronized because it is only reached
     * from click handlers.
     */
    private val imm: InputMethodManager? by lazy(LazyThreadSafetyMode.NONE) {
        textfield.context.getSystemService()
    }

    fun setEditable(isEditable: Boolean) {
        textfield.inputView.apply {
            this.isFocusable = isEditable
            this.isLongClickable = isEditable
            this.isFocusableInTouchMode = isEditable
        }
        if (isEditable) {
            textfield.inputView.inputType = textfield.inputView.inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.inv()
            textfield.inputView.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    onEditableInputFocusChanged(hasFocus)
                }
            textfield.setOnClickListener {
                onEditableInputClicked()
            }
        } else {
            textfield.inputView.setOnClickListener {
                textfield.performClick()
            }
            textfield.setOnClickListener(null)
            // The OR keeps the existing input type bits and adds the no-suggestions flag.
            textfield.inputView.inputType = textfield.inputView.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    private fun onEditableInputClicked() {
        textfield.inputView.apply {
            if (!isFocused) {
                // Moves the caret to the end before focusing, so a click on the container does not
                // leave the caret at the start.
                setSelection(textfield.text.length)
                requestFocus()
            }
            imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun onEditableInputFocusChanged(hasFocus: Boolean) {
        textfield.inputView.apply {
            // The outer view's own listener receives the input view as the source.
            textfield.onFocusChangeListener?.onFocusChange(this, hasFocus)
            textfield.onInputFocusChanged(hasFocus)
        }
    }
}
