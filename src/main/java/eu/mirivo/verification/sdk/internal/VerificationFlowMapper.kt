/*
 * Turns a flow status source into a repository event: loaded data becomes a full flow event, and a
 * bare status becomes a status-only event.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

class VerificationFlowMapper @Inject constructor(
    private val stepMapper: VerificationStepMapper,
    private val verificationFlowStatusMapper: VerificationFlowStatusMapper,
) {

    fun mapFlow(flowRunUuid: String, from: FlowStatusSource): FlowRepository {
        // Only the loaded case carries the caller's flow run id, the mapped step list, the current
        // step (null when absent) and the step index.
        return when (from) {
            is FlowStatusSource.Loaded -> FlowRepository.FlowEvent(
                flowStatus = verificationFlowStatusMapper.map(from.status),
                flowRunUuid = flowRunUuid,
                steps = from.data.steps.map(stepMapper::mapStep),
                stepId = from.data.stepId,
                currentStep = from.data.currentStep?.let(stepMapper::mapStep),
                stepIndex = from.data.index,
            )

            is FlowStatusSource.Status -> FlowRepository.StatusEvent(
                flowStatus = verificationFlowStatusMapper.map(from.status),
            )
        }
    }
}
