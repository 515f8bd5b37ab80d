/*
 * Converts one backend step into the domain step, handing each part to its own mapper: the title,
 * the layout chosen by step kind, the back navigation, and the optional navigation button and
 * analytics. The optional parts stay null when the backend omits them.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import javax.inject.Inject

class VerificationStepMapper @Inject constructor(
    private val titleMapper: VerificationStepTitleMapper,
    private val formLayoutMapper: VerificationStepFormLayoutMapper,
    private val cameraLayoutMapper: VerificationStepCameraLayoutMapper,
    private val backNavigationMapper: VerificationStepBackNavigationMapper,
    private val stepAnalyticsMapper: VerificationStepAnalyticsMapper,
    private val actionAnalyticsMapper: VerificationActionAnalyticsMapper,
    private val resourcesProvider: ResourcesProvider,
    private val navigationButtonMapper: VerificationStepNavigationButtonMapper,
) {

    /**
     * The layout when has no else branch, so a new network step kind needs its own layout mapper
     * and branch here. Back navigation analytics go through the action analytics mapper, not the
     * step one.
     */
    fun map(from: VerificationStepNetworkModel): FlowStep = FlowStep(
        stepId = from.id,
        title = titleMapper.map(from.title),
        layout = when (from) {
            is VerificationStepNetworkModel.Form -> formLayoutMapper.map(from)
            is VerificationStepNetworkModel.Camera -> cameraLayoutMapper.map(from)
        },
        backNavigation = backNavigationMapper.map(from.backNavigation),
        rightNavigationButton = from.rightNavigationButton?.let(navigationButtonMapper::map),
        analytics = from.analytics?.let(stepAnalyticsMapper::map),
        backNavigationAnalytics = from.backNavigationAnalytics?.let(actionAnalyticsMapper::map),
    )
}
