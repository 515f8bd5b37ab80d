/*
 * Exposes the repository's image check results as a coroutine Flow for collectors of quality
 * feedback.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.QualityFeedbackResult
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ObserveImageQualityUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<QualityFeedbackResult> {

    override fun execute(): Flow<QualityFeedbackResult> {
        // asFlow bridges the Rx stream: collecting subscribes to the repository source, and
        // cancelling the collector disposes that subscription.
        return verificationFlowRepository.observeImageCheckResult().asFlow()
    }
}
