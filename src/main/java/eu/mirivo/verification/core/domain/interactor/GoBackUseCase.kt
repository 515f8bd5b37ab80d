/*
 * Goes back one step by combining the current step id with the current flow and, for the first combined
 * pair, popping a step from the repository's stack and then requesting back navigation.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take

class GoBackUseCase @Inject constructor(
    private val observeCurrentStepIdUseCase: ObserveCurrentStepIdUseCase,
    private val observeCurrentFlowUseCase: ObserveCurrentFlowUseCase,
    private val verificationFlowRepository: VerificationFlowRepository,
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        combine(
            observeCurrentStepIdUseCase.execute(),
            observeCurrentFlowUseCase.execute(),
        ) { stepId, flow -> Result(stepId, flow) }.take(1).observe(onNext = { result ->
            if (result.stepId == result.flow.firstStepId) {
                verificationFlowRepository.popFlowFromStack()
            }

            verificationFlowRepository.popStepFromStack()
            verificationFlowRepository.requireBack()
        })
    }

    /**
     * Pairs the latest step id and flow emitted by combine so that the two can be compared.
     */
    data class Result(
        val stepId: String,
        val flow: VerificationFlow.FlowModel,
    )
}
