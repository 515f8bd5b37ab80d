/*
 * Copies a step's analytics from the network model into the domain model, keeping the screen name
 * and parameters exactly as received.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import javax.inject.Inject

class VerificationStepAnalyticsMapper @Inject constructor() {

    fun map(from: VerificationStepNetworkModel.StepAnalytics) = FlowStep.StepAnalytics(
        screenName = from.screenName,
        parameters = from.parameters,
    )
}
