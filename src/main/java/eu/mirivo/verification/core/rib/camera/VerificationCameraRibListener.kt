package eu.mirivo.verification.core.rib.camera

/**
 * What the camera step tells the flow: its photo was taken and handed on, or capturing failed and
 * an error should be shown.
 */
interface VerificationCameraRibListener {
    fun showError(isRetryable: Boolean, isCancelable: Boolean)
}
