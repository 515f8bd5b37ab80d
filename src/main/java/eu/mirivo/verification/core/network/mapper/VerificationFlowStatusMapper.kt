/*
 * Maps the backend's flow run status string to the domain status, and treats anything it doesn't
 * recognise as UNKNOWN.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.network.response.FlowRunStatus
import javax.inject.Inject

class VerificationFlowStatusMapper @Inject constructor() {

    /**
     * A null status skips the FlowRunStatus wrap, matches no branch and lands in UNKNOWN, as does
     * any string equal to none of the known values.
     */
    fun map(status: String?): VerificationFlowStatus = when (status?.let(::FlowRunStatus)) {
        FlowRunStatus.Verified -> VerificationFlowStatus.VERIFIED_SUCCESS
        FlowRunStatus.VerifiedButWillStayBlocked -> VerificationFlowStatus.VERIFIED_NOT_OK
        // Both a failed verification and a timeout report FAIL.
        FlowRunStatus.VerificationFailed, FlowRunStatus.Timeout -> VerificationFlowStatus.FAIL
        FlowRunStatus.InProgress -> VerificationFlowStatus.IN_PROGRESS
        else -> VerificationFlowStatus.UNKNOWN
    }
}
