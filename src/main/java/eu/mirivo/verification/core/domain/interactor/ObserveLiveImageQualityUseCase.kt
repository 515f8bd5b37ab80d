/*
 * Exposes live image check results to collectors as a Flow of live quality feedback.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveLiveImageQualityUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<LiveQualityFeedbackResult> {

    override fun execute(): Flow<LiveQualityFeedbackResult> {
        // The repository already returns a Flow here, so no Rx bridge is applied, unlike the
        // non-live image quality use case.
        return verificationFlowRepository.observeLiveImageCheckResult()
    }
}
