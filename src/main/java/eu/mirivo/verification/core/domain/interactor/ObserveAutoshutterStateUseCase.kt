/*
 * Exposes autoshutter state changes as a coroutine Flow by passing on the verification flow
 * repository's stream unchanged. That stream is already a Flow, so nothing is converted, filtered
 * or de-duplicated here.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.AutoshutterState
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Get an observable that notifies for each [AutoshutterState] change.
 */
class ObserveAutoshutterStateUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : FlowUseCase<AutoshutterState> {

    override fun execute(): Flow<AutoshutterState> {
        return verificationFlowRepository.observeAutoshutterState()
    }
}
