/*
 * Builds a FlowStepData from only the flowStepData field of a source.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class FlowStepMapper @Inject constructor() {

    fun mapFlowStep(from: FlowStepSource): FlowStep.FlowStepData {
        return FlowStep.FlowStepData(from.flowStepData)
    }
}
