/*
 * Installs a verification flow as the current one, then predefines default values for its steps,
 * all as one Completable. The repository writes run inside fromAction, so they finish before the
 * defaults work starts.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.tools.extensions.isNotBlank
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import io.reactivex.Completable
import javax.inject.Inject

class SetCurrentFlowUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
    private val predefineDefaultValuesForStepUseCase: PredefineDefaultValuesForStepUseCase,
) : CompletableUseCaseWithArgs<SetCurrentFlowUseCase.Args> {

    data class Args(
        val flow: VerificationFlow.FlowModel,
    )

    override fun execute(args: Args): Completable {
        return Completable.fromAction {
            // A flow with no steps and a blank first step id is not pushed, and the current step
            // and status stay unchanged. Defaults are still predefined, from the empty step list.
            if (args.flow.steps.isNotEmpty() || args.flow.firstStepId.isNotBlank()) {
                verificationFlowRepository.pushFlowToStack(args.flow)
                verificationFlowRepository.setCurrentStepId(args.flow.firstStepId)
                verificationFlowRepository.setCurrentFlowStatus(args.flow.status)
            }
        }.andThen(
            predefineDefaultValuesForStepUseCase.execute(
                PredefineDefaultValuesForStepUseCase.Args(
                    steps = args.flow.steps,
                )
            )
        )
    }
}
