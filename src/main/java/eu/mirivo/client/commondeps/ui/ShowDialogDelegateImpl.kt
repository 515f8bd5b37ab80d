package eu.mirivo.client.commondeps.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import eu.mirivo.client.commondeps.error.ErrorToText

/**
 * Shows an error as a dialog with the title and message [errorToText] gives it. While the host is paused the
 * error waits and is shown on its next resume; it is kept across recreation through the saved state.
 */
class ShowDialogDelegateImpl(
    private val activity: Activity,
    private val errorToText: ErrorToText,
) : ShowDialogDelegate {

    private var isResumed = false
    private var pending: Pair<String, String>? = null

    override fun showError(throwable: Throwable) {
        pending = errorToText.getErrorTitle(throwable) to errorToText.getErrorMessage(throwable)
        if (isResumed) showPending()
    }

    override fun onCreate(savedState: Bundle?) {
        val title = savedState?.getString(KEY_TITLE) ?: return
        pending = title to savedState.getString(KEY_MESSAGE).orEmpty()
    }

    override fun onPostResume() {
        isResumed = true
        showPending()
    }

    override fun onPause() {
        isResumed = false
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        pending?.let { (title, message) ->
            outState?.putString(KEY_TITLE, title)
            outState?.putString(KEY_MESSAGE, message)
        }
    }

    private fun showPending() {
        val (title, message) = pending ?: return
        pending = null
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private companion object {
        const val KEY_TITLE = "show_dialog_delegate_title"
        const val KEY_MESSAGE = "show_dialog_delegate_message"
    }
}
