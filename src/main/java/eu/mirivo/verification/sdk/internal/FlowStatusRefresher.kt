package eu.mirivo.verification.sdk.internal

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class FlowStatusRefresher @Inject constructor(
    private val observeCurrentFlowRunUuidInteractor: ObserveCurrentFlowRunUuidInteractor,
    private val verificationNetworkRepository: VerificationNetworkRepository,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val userInputMapper: UserInputMapper,
    private val closeFormInteractor: CloseVerificationFormUseCase,
) {

    data class Args(
        val stepId: String,
    )

    /**
     * Takes the current flow run uuid together with the user inputs observed for the given step,
     * synchronises them via [verificationNetworkRepository] with the step as the last processed one,
     * stores the returned flow status in [verificationFlowRepository] and then closes the form.
     *
     * @return A [Completable] that represents the result of the asynchronous operation.
     */
    fun refresh(args: Args): Completable {
        val stepId = args.stepId
        return refreshFlowStatus(stepId)
    }

    private fun refreshFlowStatus(stepId: String): Completable {
        val currentFlowRunUuid = observeCurrentFlowRunUuidInteractor()
        val userInputs = verificationFlowRepository.observeUserInputs(stepId)
        // combineLatest waits until both sources have emitted, and firstOrError takes only the
        // first pair; if either source completes without emitting, the result fails with
        // NoSuchElementException.
        return Observable.combineLatest(currentFlowRunUuid, userInputs, FlowRunInputsFactory)
            .firstOrError()
            .flatMap { (flowRunUuid, userInputs) ->
                verificationNetworkRepository.synchroniseUserInputs(
                    flowRunUuid = flowRunUuid,
                    userInputs = userInputMapper.toInputList(userInputs),
                    lastProcessedStepId = stepId,
                )
            }
            .flatMapCompletable { flowStatus ->
                verificationFlowRepository.updateStoredFlowStatus(flowStatus)
                // The form closes only after the new status is stored; a failed sync or store
                // skips the close and fails the Completable.
                closeFormInteractor.closeForm()
            }
    }

    data class Result(val flowRunUuid: String, val userInputs: Map<String, UserInput>)

    /**
     * A named object rather than a lambda, matching the other function objects in this package.
     */
    private object FlowRunInputsFactory : (String, Map<String, UserInput>) -> Result {
        override fun invoke(flowRunUuid: String, userInputs: Map<String, UserInput>) =
            Result(flowRunUuid, userInputs)
    }
}
