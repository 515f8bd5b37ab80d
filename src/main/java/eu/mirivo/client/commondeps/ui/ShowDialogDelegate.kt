/*
 * Error display delegate that takes the host's create, resume, pause and save-state callbacks.
 */
package eu.mirivo.client.commondeps.ui

import android.os.Bundle

interface ShowDialogDelegate {
fun showError(throwable: Throwable)

fun onCreate(savedState: Bundle?)

fun onPostResume()

fun onPause()

fun onSaveInstanceState(outState: Bundle?)
}
