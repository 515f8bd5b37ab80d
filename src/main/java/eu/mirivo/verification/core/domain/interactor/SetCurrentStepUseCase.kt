/*
 * Moves the current flow to another step at once. The given id goes unchanged to the repository,
 * with no check here that it belongs to the current flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

class SetCurrentStepUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCaseWithArgs<SetCurrentStepUseCase.Args, Unit> {

    data class Args(
        val stepId: String
    )

    override fun execute(args: Args) {
        verificationFlowRepository.setCurrentStepId(args.stepId)
    }
}
