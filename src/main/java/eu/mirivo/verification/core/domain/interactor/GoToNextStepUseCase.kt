/*
 * Moves the verification flow to a step the caller chooses by setting it as the repository's
 * current step, synchronously.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

/**
 * Moves the flow to the specified step.
 */
class GoToNextStepUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCaseWithArgs<GoToNextStepUseCase.Args, Unit> {

    override fun execute(args: Args) {
        verificationFlowRepository.setCurrentStepId(args.stepId)
    }

    /**
     * Carries the id of the step to move to, which is passed to the repository unchanged.
     */
    data class Args(
        val stepId: String,
    )
}
