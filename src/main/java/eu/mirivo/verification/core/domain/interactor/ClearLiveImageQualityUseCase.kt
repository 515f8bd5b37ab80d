/*
 * Exposes the repository's clearLiveImageCheckResult as an argument-free SynchronousUseCase, so
 * callers reset the stored live image check result through the use-case interface.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

class ClearLiveImageQualityUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        verificationFlowRepository.clearLiveImageCheckResult()
    }
}
