/*
 * Exposes every change to the current verification flow run as a Flow of FlowModel. It adapts the
 * repository's RxJava 2 source, and ObserveCurrentFlowRunUuidUseCase builds on it.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.VerificationFlow.FlowModel
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

/**
 * Get an observable that notifies for any verification flow run changes.
 */
class ObserveCurrentFlowUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : FlowUseCase<FlowModel> {

    override fun execute(): Flow<FlowModel> {
        // Nothing is filtered here, so collectors receive every emission from the repository,
        // including values equal to the previous one.
        return verificationFlowRepository.observeCurrentFlowStack().asFlow()
    }
}
