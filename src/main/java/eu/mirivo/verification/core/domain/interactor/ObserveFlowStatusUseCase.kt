/*
 * Exposes the current verification flow status as a Flow by returning the repository's Flow
 * directly. No conversion, mapping or de-duplication is applied, so every status emission reaches
 * collectors.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Get an observable that notifies about a current flow status.
 */
class ObserveFlowStatusUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,

) : FlowUseCase<VerificationFlowStatus> {

    override fun execute(): Flow<VerificationFlowStatus> {
        return verificationFlowRepository.observeFlowStatus()
    }
}
