package eu.mirivo.verification.core.rib.filepicker

/**
 * What the file picker tells the flow: a file was picked and submitted, or none was, or picking
 * failed and an error should be shown.
 */
interface FilePickerRibListener {
    fun onFileSelected()
    fun onFileSelectionCancelled()
    fun showError(hideProgress: Boolean, isBoltDesignTheme: Boolean)
}
