/*
 * Shows and hides the soft keyboard for the Activity this object is built with, using the
 * InputMethodManager system service fetched on first use. Each operation picks a target view
 * through a chain of fallbacks and then acts only through that manager. Both operations catch any
 * exception and log it instead of passing it to the caller.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import eu.mirivo.client.commondeps.utils.KeyboardController
import eu.mirivo.client.extensions.runIfAttached
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class KeyboardControllerImpl @Inject constructor(
    private val activity: Activity
) : KeyboardController {

    val logger: Logger = Loggers.Core.keyboard

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     * If the service is missing, the warning is logged once and null is cached, and every later
     * keyboard call does nothing.
     */
    private val inputMethodManager: InputMethodManager? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?: run {
                logger.w("failed to get input method manager")
                null
            }
    }

    override fun showKeyboard(focusView: View?) {
        try {
            val target = focusView ?: activity.currentFocus
            if (target != null) {
                // Focus and show the keyboard once the view is attached
                target.runIfAttached({
                    target.requestFocus()
                    inputMethodManager?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
                }, 0L)
            } else {
                // With neither a given view nor a focused view, the request goes to the manager
                // with the window's decor view as the target view.
                inputMethodManager?.showSoftInput(activity.window.decorView, InputMethodManager.SHOW_IMPLICIT)
            }
        } catch (e: Exception) {
            logger.e(e, "Error while opening a keyboard")
        }
    }

    override fun hideKeyboard(focused: View?, clearFocus: Boolean) {
        try {
            // The passed view is used only while it holds focus; otherwise the focused view is
            // used, then the window's decor view, so target is never null.
            val target = focused?.takeIf { it.hasFocus() }
                ?: activity.currentFocus
                ?: activity.window.decorView
            if (clearFocus) {
                target.clearFocus()
            }
            // A view that is not attached to a window has no token, and in that case nothing is
            // hidden.
            target.windowToken?.also { token ->
                inputMethodManager?.hideSoftInputFromWindow(token, 0)
            }
        } catch (e: Exception) {
            logger.e(e, "Error while hiding a keyboard")
        }
    }
}
