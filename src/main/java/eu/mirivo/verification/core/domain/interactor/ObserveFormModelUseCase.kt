/*
 * Joins the step chosen by Args.stepId with the latest user input into one Result stream. The step
 * comes from ObserveStepByIdUseCase and the input from ObserveUserInputUseCase.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.UserInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

/**
 * Get an observable that provides [Result] for a given [Args.stepId], whenever it changes.
 */
class ObserveFormModelUseCase @Inject constructor(
    private val observeStepByIdUseCase: ObserveStepByIdUseCase,
    private val observeUserInputUseCase: ObserveUserInputUseCase,
) : FlowUseCaseWithArgs<ObserveFormModelUseCase.Args, ObserveFormModelUseCase.Result> {

    override fun execute(args: Args): Flow<Result> {
        // combine emits nothing until both sources have emitted once. After that it pairs the
        // latest value of each source whenever either one emits. Repeated equal user input is
        // dropped before the merge, so it causes no re-emission.
        return combine(
            observeStepByIdUseCase.execute(ObserveStepByIdUseCase.Args(args.stepId)),
            observeUserInputUseCase.execute().distinctUntilChanged(),
            transform = {  step, result ->
                Result(step, result.inputMap)
            }
        )
    }

    data class Args(
        val stepId: String
    )

    /**
     * userInput is the whole inputMap of the latest input, and it is not narrowed to the entries
     * of flowStep.
     */
    data class Result(
        val flowStep: FlowStep,
        val userInput: Map<String, UserInput>,
    )
}
