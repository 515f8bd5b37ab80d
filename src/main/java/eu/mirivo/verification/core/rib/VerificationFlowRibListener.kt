package eu.mirivo.verification.core.rib

import eu.mirivo.verification.core.domain.model.VerificationFlowStatus

/**
 * The host of the flow RIB: told when the flow closes, with the status the flow ended in.
 */
interface VerificationFlowRibListener {
    fun onVerificationFlowClosed(status: VerificationFlowStatus)
}
