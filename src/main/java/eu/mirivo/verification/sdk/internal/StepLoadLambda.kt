package eu.mirivo.verification.sdk.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.rx2.asFlow

/**
 * Loads the step with the given id through the interactor and emits it.
 * Errors from the interactor are swallowed.
 */
internal class StepLoadLambda(private val controller: VerificationFlowController) {

    /**
     * A new request is made for each call; emits whatever the interactor's source yields before
     * completing.
     */
    suspend operator fun invoke(collector: FlowCollector<FlowStep>, stepId: String) {
        val interactor = controller.stepByIdInteractor
        val flow = interactor
            .execute(StepByIdInteractor.StepByIdRequest(stepId))
            .asFlow()
            .catch {
                // The error is ignored and nothing is emitted
                emitAll(emptyFlow())
            }
        collector.emitAll(flow)
    }
}
