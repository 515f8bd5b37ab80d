/*
 * Exposes the repository's bottom sheet actions, typed as Action.OpenBottomSheet, as a coroutine
 * Flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ObserveOpenVerificationBottomSheetActionUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<Action.OpenBottomSheet> {

    override fun execute(): Flow<Action.OpenBottomSheet> {
        // asFlow bridges the Rx stream. Cancelling the collector disposes the underlying
        // subscription.
        return verificationFlowRepository.observeBottomSheetActions().asFlow()
    }
}
