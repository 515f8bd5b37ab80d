/*
 * Produces a stream that pairs one screen's flow step with the user's current inputs. The step
 * comes from the current flow when the args mark an error, or is looked up by id otherwise. It is
 * then joined with the deduplicated user inputs via combineLatest. A failure in either source or
 * in mapping is turned into one final Error value, after which the stream completes.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

internal class FlowStateInteractor @Inject constructor(
    private val observeCurrentFlowInteractor: CurrentFlowInteractor,
    private val observeStepByIdInteractor: StepByIdInteractor,
    private val observeUserInputInteractor: UserInputInteractor,
) {

    data class Args(
        val stepId: String,
        val isError: Boolean,
    )

    /**
     * Combines the flow step for [args] with the latest user input; errors are emitted as [Result.Error].
     */
    fun execute(args: Args): Observable<Result> {
        val flowStep = resolveFlowStep(args)

        /**
         * Consecutive input values equal to the previous one are dropped, so an unchanged input
         * does not produce a new Result.
         */
        val userInput = observeUserInputInteractor()
            .distinctUntilChanged()

        /**
         * Nothing is emitted until both the step and the inputs have emitted once; after that,
         * each new value from either side is paired with the latest from the other.
         */
        return Observable.combineLatest(
            flowStep,
            userInput,
            BiFunction<FlowStep, UserInputInteractor.UserInputs, Result> { stepInfo, userInputs ->
                createResult(stepInfo, userInputs.inputs)
            }
        ).onErrorReturn { error ->
            Result.Error(error)
        }
    }

    private fun createResult(stepInfo: FlowStep, userInputsMap: Map<String, UserInput>): Result {
        return Result.Data(
            flowStep = stepInfo,
            userInput = userInputsMap,
        )
    }

    // Error steps come from the current flow, other steps are looked up by id.
    private fun resolveFlowStep(args: Args): Observable<FlowStep> {
        return if (args.isError) {
            // An exception thrown while unwrapping a flow state ends up as Result.Error as well.
            observeCurrentFlowInteractor()
                .map { state -> state.unwrap() }
        } else {
            observeStepByIdInteractor(StepByIdInteractor.StepByIdRequest(args.stepId))
        }
    }

    /**
     * Data holds the step with inputs keyed by string; Error carries the throwable that ended the
     * stream.
     */
    sealed class Result {
        data class Data(val flowStep: FlowStep, val userInput: Map<String, UserInput>): Result()
        data class Error(val error: Throwable): Result()
    }
}
