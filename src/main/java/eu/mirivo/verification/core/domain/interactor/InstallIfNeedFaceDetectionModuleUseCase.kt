/*
 * Requests installation of the face verification dynamic kit only when the flow has face
 * recognition turned on. Each installation status is reported to analytics. The install stream is
 * deduplicated before it is observed, so a repeated consecutive status produces only one event.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.dynamic.DynamicFeature
import eu.mirivo.client.dynamic.DynamicFeatureRepository
import eu.mirivo.client.dynamic.DynamicKit
import eu.mirivo.client.dynamic.domain.InstallationStatus
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.verification.core.domain.model.VerificationFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged

class InstallIfNeedFaceDetectionModuleUseCase @Inject constructor(
    private val dynamicFeatureRepository: DynamicFeatureRepository,
    private val analyticsManager: AnalyticsManager,
) :
    SuspendingUseCaseWithArgs<InstallIfNeedFaceDetectionModuleUseCase.Args, Unit> {

    data class Args(val flow: VerificationFlow.FlowModel)

    override suspend fun execute(args: Args) {
        /**
         * Flows without face recognition skip the install and send no analytics events.
         */
        if (!args.flow.isFaceRecognitionEnabled) return

        installVerificationFace()
    }

    private suspend fun installVerificationFace() {
        dynamicFeatureRepository.install(
            DynamicFeature.Kit(DynamicKit.VERIFICATION_FACE),
        ).distinctUntilChanged().observe(::reportStatus)
    }

    private fun reportStatus(status: InstallationStatus) {
        // Every status is sent under one fixed event name, with the status name as the only
        // parameter value.
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                "Verification Face Detection Module Install",
                mapOf("verification_module_installation_status" to status.name),
            ),
        )
    }
}
