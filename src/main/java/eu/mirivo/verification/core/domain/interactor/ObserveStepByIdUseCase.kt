/*
 * Turns the stream of current verification flows into a stream of the single step whose id matches
 * the argument, and skips flows that lack that step.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.model.FlowStep
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

class ObserveStepByIdUseCase @Inject constructor(
    private val observeCurrentFlowUseCase: ObserveCurrentFlowUseCase,
) : FlowUseCaseWithArgs<ObserveStepByIdUseCase.Args, FlowStep> {

    data class Args(val stepId: String)

    override fun execute(args: Args) = observeCurrentFlowUseCase
        .execute()
        .mapNotNull {
            // A missing step is logged as an error and returns null, which mapNotNull then drops,
            // so no null is ever emitted.
            it.steps.find { it.stepId == args.stepId }.also { step ->
                if (step == null) {
                    Loggers.Services.verification.e("Cannot find step with id ${args.stepId} in ${it.steps}")
                }
            }
        }
        .distinctUntilChanged()
}
