/*
 * Callbacks through which the photo picker reports selection, cancellation and errors.
 */
package eu.mirivo.verification.core.rib.photopicker

interface PhotoPickerRibListener {
    fun onPhotoSelected(nextStepId: String)
    fun onPhotoSelectionCancelled()
    fun showError(isRetryable: Boolean, isCancelable: Boolean)
}
