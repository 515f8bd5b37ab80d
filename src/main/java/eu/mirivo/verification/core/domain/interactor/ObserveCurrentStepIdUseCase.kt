/*
 * Exposes the id of the current step in the running verification flow as a Flow of String. It
 * adapts the repository's RxJava 2 source without any filtering.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

/**
 * Get an observable that notifies about current step in verification flow run changes.
 */
class ObserveCurrentStepIdUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : FlowUseCase<String> {

    override fun execute(): Flow<String> {
        return verificationFlowRepository.observeCurrentStepId().asFlow()
    }
}
