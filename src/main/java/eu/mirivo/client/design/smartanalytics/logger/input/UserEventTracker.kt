/*
 * Records touches and text typed into focused EditText fields while isEnabled is true, and passes
 * them to the injected UserInputLogger. Touches arrive only when the host calls
 * handleDispatchedEvent. Text is caught by one watcher that a focus listener moves to whichever
 * EditText gains focus; register adds that listener to the activity's root tree observer, and
 * unregister removes it.
 */
package eu.mirivo.client.design.smartanalytics.logger.input

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import eu.mirivo.client.extensions.TextWatcherAdapter
import eu.mirivo.client.extensions.getRootTreeObserver
import java.util.regex.Pattern
import javax.inject.Inject

class UserEventTracker @Inject constructor(
    private val logger: UserInputLogger,
) {

    private val digitPattern: Pattern = Pattern.compile("\\d")
    private var currentField: EditText? = null
    var isEnabled = false

    fun handleDispatchedEvent(ev: MotionEvent) {
        // While disabled, touches are dropped without logging.
        if (!isEnabled) return

        // Only down, up and cancel are logged; moves and every other action map to null.
        val type = when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> TrackedType.ACTION_DOWN
            MotionEvent.ACTION_UP -> TrackedType.ACTION_UP
            MotionEvent.ACTION_CANCEL -> TrackedType.ACTION_CANCEL
            else -> null
        }
        type?.let {
            logger.logTouchEvent(it, ev.x, ev.y)
        }
    }

    fun register(activity: Activity) {
        val rootTreeObserver = activity.getRootTreeObserver()
        rootTreeObserver?.addOnGlobalFocusChangeListener(onGlobalFocusChangeListener)
    }

    fun unregister(activity: Activity) {
        val rootTreeObserver = activity.getRootTreeObserver()
        rootTreeObserver?.removeOnGlobalFocusChangeListener(onGlobalFocusChangeListener)
    }

    private val onGlobalFocusChangeListener = object : ViewTreeObserver.OnGlobalFocusChangeListener {

        var currentEditText: EditText? = null

        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            // When tracking is off, the next focus change detaches the watcher from the tracked
            // field, but currentEditText keeps its value.
            if (!isEnabled) {
                currentEditText?.removeTextChangedListener(textWatcher)
                return
            }
            currentEditText = when {
                // Moves the single watcher from the previous field to the newly focused one and
                // makes it the field that text is reported against.
                newFocus is EditText && newFocus != currentEditText -> {
                    currentEditText?.removeTextChangedListener(textWatcher)
                    currentField = newFocus
                    newFocus.addTextChangedListener(textWatcher)
                    newFocus
                }
                else -> {
                    // When focus goes to anything but a new EditText, the watcher is detached,
                    // while currentField keeps the last field.
                    currentEditText?.removeTextChangedListener(textWatcher)
                    null
                }
            }
        }
    }

    private val textWatcher = TextWatcherAdapter(onTextChanged = { sequence, _, _, _ ->
        sequence?.let {
            // Numeric input is masked before logging
            // Each digit becomes 1, so "-042" is logged as "-111"; text without digits is logged
            // as typed.
            val text = digitPattern.matcher(it).replaceAll("1")
            // Nothing is logged until some EditText has gained focus.
            currentField?.let { textField ->
                logger.logTextInput(text, textField)
            }
        }
    })
}
