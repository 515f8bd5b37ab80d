/*
 * Turns the repository's close-form signal into a Flow of Unit events, one for each time the form
 * has to be closed.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

/**
 * Get an observable that notifies about close form requirements.
 */
class ObserveCloseFormRequiredUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : FlowUseCase<Unit> {

    override fun execute(): Flow<Unit> {
        // The repository returns an RxJava 2 source, and asFlow adapts it. Each collector gets its
        // own subscription, which ends when collection is cancelled.
        return verificationFlowRepository.observeCloseFormRequired().asFlow()
    }
}
