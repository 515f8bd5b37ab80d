/*
 * Shows a clear button on a focused, enabled, editable EditText with non-blank text, and
 * optionally a progress view, debouncing every change through one posted Runnable. Text edits,
 * focus changes, and progress and editability updates all call updateState(), which posts at most
 * one pending action on the EditText. While an action is pending, further calls are dropped, and
 * the action reads the latest text and focus when it runs. The class implements the focus and
 * attach listener interfaces but does not register itself for them; on detach it removes the
 * pending callback.
 */
package eu.mirivo.client.design.input.internal

import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import eu.mirivo.client.extensions.TextWatcherAdapter
import eu.mirivo.client.extensions.clearText
import eu.mirivo.client.extensions.fadeIn
import eu.mirivo.client.extensions.fadeOut
import eu.mirivo.client.tools.extensions.isNotBlank

internal class ClearProgressDelegate(
    private val editText: EditText,
    private val clearView: View,
    private val progressView: View? = null,
    private var isEditable: Boolean
) : View.OnFocusChangeListener, View.OnAttachStateChangeListener {
    private var action: (() -> Unit)? = null
    private val updateWithDelay: Boolean = progressView != null

    private var inProgress: Boolean = false

    init {
        // Applies the initial state at once, with no delay, before the text watcher is added.
        updateState(editText.text, editText.isFocused)
        editText.addTextChangedListener(TextWatcherAdapter { _, _, _, _ ->
            updateState()
        })
        clearView.setOnClickListener {
            editText.clearText()
            editText.requestFocus()
        }
    }

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        editText.removeCallbacks(updateState)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        updateState()
    }

    fun setInProgress(inProgress: Boolean) {
        // Progress is ignored when there is no progress view, which also keeps the clear button
        // available in that case.
        this.inProgress = inProgress && progressView != null

        updateState()
    }

    fun setEditable(value: Boolean) {
        isEditable = value
        updateState()
    }

    private val updateState: Runnable = Runnable {
        action?.invoke()
        action = null
    }

    private fun updateState() {
        val text: CharSequence? = editText.text
        // Empty text waits longest (400 ms) before the state is applied. With a progress view,
        // non-empty text waits 200 ms; otherwise the update is posted with no delay.
        if (text.isNullOrEmpty()) {
            updateStateDelayed(delay = CLEAR_UPDATE_STATE_DELAY_MS)
        } else if (updateWithDelay) {
            updateStateDelayed(delay = DEFAULT_UPDATE_STATE_DELAY_MS)
        } else {
            updateStateDelayed(delay = 0)
        }
    }

    private fun updateStateDelayed(delay: Long) {
        if (action == null) {
            action = { updateState(editText.text, editText.isFocused) }
            editText.postDelayed(updateState, delay)
        }
    }

    private fun updateState(text: CharSequence?, isFocused: Boolean) {
        if (isFocused) {
            if (isClearVisible(isFocused, text)) {
                clearView.fadeIn(duration = 100L)
            } else {
                clearView.fadeOut(duration = 100L)
            }

            if (progressView != null) {
                progressView.isVisible = inProgress
            }
        } else {
            clearView.fadeOut(duration = 100L)
            progressView?.fadeOut(duration = 100L)
        }
    }

    private fun isClearVisible(isFocused: Boolean, text: CharSequence?): Boolean {
        return editText.isEnabled && isEditable && isFocused && !inProgress && !text.isNullOrBlank()
    }

    companion object {
        const val DEFAULT_UPDATE_STATE_DELAY_MS = 200L
        const val CLEAR_UPDATE_STATE_DELAY_MS = 400L
    }
}
