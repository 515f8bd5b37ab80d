/*
 * Turns the repository's back-required signal into a Flow of Unit events. Each emission only means
 * that a back action is required and carries no data.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

/**
 * Get an observable that notifies about back action requirements.
 */
class ObserveBackActionUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : FlowUseCase<Unit> {

    override fun execute(): Flow<Unit> {
        // asFlow bridges the RxJava 2 source, so each collector subscribes separately and
        // cancelling collection disposes that subscription.
        return verificationFlowRepository.observeBackRequired().asFlow()
    }
}
