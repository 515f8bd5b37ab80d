/*
 * Callbacks that receive the dialog's id: confirming must be implemented, and cancelling does
 * nothing unless overridden.
 */
package eu.mirivo.client.ribsshared.confirmation.listener

interface ConfirmDialogListener {

    fun onConfirm(id: String)

    fun onCancel(id: String) {
        // do nothing
    }
}
