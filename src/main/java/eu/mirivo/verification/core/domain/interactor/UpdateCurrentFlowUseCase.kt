/*
 * Swaps the top of the flow stack for the given flow and makes that flow's first step and status
 * current.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

class UpdateCurrentFlowUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : SuspendingUseCaseWithArgs<UpdateCurrentFlowUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // Popping before pushing keeps the stack depth unchanged, so the new flow takes the old
        // top's place instead of nesting above it.
        verificationFlowRepository.popFlowFromStack()
        verificationFlowRepository.pushFlowToStack(args.flow)
        verificationFlowRepository.setCurrentStepId(args.flow.firstStepId)
        verificationFlowRepository.setCurrentFlowStatus(args.flow.status)
    }

    data class Args(val flow: VerificationFlow.FlowModel)
}
