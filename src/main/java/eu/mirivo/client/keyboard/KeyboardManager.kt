/*
 * Tells whether the soft keyboard is shown in an activity's window and hides it.
 */
package eu.mirivo.client.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardManager(private val activity: Activity) {

    /**
     * True while the window's insets contain the input method.
     */
    fun isKeyboardOpen(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    /**
     * Hides the keyboard from the focused view (or the window) and clears the focus.
     */
    fun closeKeyboard() {
        val view = activity.currentFocus ?: activity.window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        activity.currentFocus?.clearFocus()
    }
}
