/*
 * Deprecated contract for showing and hiding the soft keyboard; the annotation points new code to
 * KeyboardManager.
 */
package eu.mirivo.client.commondeps.utils

import android.view.View

@Deprecated(
    message = "Deprecated in favour of KeyboardManager",
    replaceWith = ReplaceWith("KeyboardManager", "eu.mirivo.client.keyboard.KeyboardManager")
)
interface KeyboardController {

    fun showKeyboard(focusView: View? = null)

    /**
     * By default focus is cleared as the keyboard hides.
     */
    fun hideKeyboard(focused: View? = null, clearFocus: Boolean = true)
}
