/*
 * Builds a flow model from the response to a file upload. The status and each step go through the
 * shared mappers, and the run id comes from the caller.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.network.response.VerificationUploadFileResponse
import javax.inject.Inject

class VerificationUploadFileResponseMapper @Inject constructor(
    private val stepMapper: VerificationStepMapper,
    private val verificationFlowStatusMapper: VerificationFlowStatusMapper,
) {

    /**
     * The integrity check flag is always false, and analytics and integrity config are always
     * null, whatever the response holds.
     */
    fun map(flowRunUuid: String, from: VerificationUploadFileResponse) = VerificationFlow.FlowModel(
        status = verificationFlowStatusMapper.map(from.status),
        id = flowRunUuid,
        steps = from.steps.map(stepMapper::map),
        firstStepId = from.firstStepId,
        pollIntervalSec = from.pollIntervalSec,
        isIntegrityCheckRequired = false,
        analytics = null,
        integrityConfig = null,
    )
}
