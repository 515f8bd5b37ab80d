package eu.mirivo.verification.sdk

import eu.mirivo.verification.core.domain.model.VerificationFlowStatus

/**
 * Told once, when the verification flow closes, with the flow's last known status.
 */
interface VerificationStatusCallback {
    fun onSDKFinished(status: VerificationFlowStatus)
}
