/*
 * Converts a VerificationStep into a FlowStep. It picks the layout mapper by step kind and hands
 * the title, back navigation and analytics to the injected mappers.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class VerificationStepMapper @Inject constructor(
    private val titleMapper: FlowStepMapper,
    private val formLayoutMapper: FormLayoutMapper,
    private val cameraLayoutMapper: VerificationMapper,
    private val backNavigationMapper: BackNavigationMapper,
    private val stepAnalyticsMapper: StepAnalyticsMapper,
    private val actionAnalyticsMapper: ActionAnalyticsMapper,
) {

    fun mapStep(from: VerificationStep): FlowStep {
        // The when is an expression with no else branch, so the compiler requires these two
        // branches to cover every VerificationStep subtype. A new subtype will not compile here
        // until it gets a branch.
        return when (from) {
            is VerificationStep.Form -> {
                FlowStep(
                    id = from.id,
                    data = titleMapper.mapFlowStep(from.title),
                    layout = formLayoutMapper.map(from),
                    onBackNavigation = backNavigationMapper.map(from.backNavigation),
                    analytics = from.stepAnalytics?.let(stepAnalyticsMapper::map),
                    actionAnalytics = from.actionAnalytics?.let(actionAnalyticsMapper::map),
                )
            }

            is VerificationStep.Camera -> {
                // Differs from the form branch only in using cameraLayoutMapper. Analytics stay
                // null when the source has none, because let runs only on a non-null value.
                FlowStep(
                    id = from.id,
                    data = titleMapper.mapFlowStep(from.title),
                    layout = cameraLayoutMapper.map(from),
                    onBackNavigation = backNavigationMapper.map(from.backNavigation),
                    analytics = from.stepAnalytics?.let(stepAnalyticsMapper::map),
                    actionAnalytics = from.actionAnalytics?.let(actionAnalyticsMapper::map),
                )
            }
        }
    }
}
