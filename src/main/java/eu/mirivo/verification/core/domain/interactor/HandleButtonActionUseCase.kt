/*
 * Turns a tapped button's list of actions into calls on the matching use cases and repository
 * methods, one after another on the caller's coroutine. The answers are read once before any
 * action runs, so every condition is judged against the same snapshot even when an earlier action
 * changes the answers. Each kept action sends its analytics events, then its handler call returns
 * before the next action starts.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.Condition
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Runs a button's actions in order: an action whose condition the answers given so far don't meet
 * is skipped; each action that runs reports its analytics first.
 */
class HandleButtonActionUseCase @Inject internal constructor(
    private val observeCurrentFlowUseCase: ObserveCurrentFlowUseCase,
    private val conditionIsFeasibleChecker: ConditionIsFeasibleChecker,
    private val goToNextStepUseCase: GoToNextStepUseCase,
    private val submitMultiFormRequestUseCase: SubmitMultiFormRequestUseCase,
    private val submitUserDataUseCase: SubmitUserDataUseCase,
    private val submitPredefinedDataUseCase: SubmitPredefinedDataUseCase,
    private val submitUserDataAndCloseUseCase: SubmitUserDataAndCloseUseCase,
    private val sendPostRequestUseCase: SendPostRequestUseCase,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val closeFormUseCase: CloseFormUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val tryAgainUseCase: TryAgainUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val analyticsManager: AnalyticsManager,
) : SuspendingUseCaseWithArgs<HandleButtonActionUseCase.Args, Unit> {

    /**
     * The list order is the order the actions run in.
     */
    data class Args(val actions: List<Button.ActionHolder>)

    override suspend fun execute(args: Args) {
        /**
         * awaitFirst takes the current answers from the observable and stops listening, so this
         * one snapshot is all the conditions below see.
         */
        val userInputs = verificationFlowRepository.observeUserInput().awaitFirst()
        /**
         * filter runs over the whole list before forEach starts, so every condition is checked
         * before the first action runs; a holder without a condition always runs.
         */
        args.actions
            .filter { holder -> holder.condition?.let { isFeasible(it, userInputs) } ?: true }
            .forEach { holder ->
                holder.action.analytics.forEach { analytics ->
                    analyticsManager.event(AnalyticsEvent.VerificationSdkAction(analytics.eventName, analytics.parameters))
                }
                // The action's events are already sent at this point, so they are reported even
                // when the action then throws, and a throw stops the actions after it.
                handle(holder.action)
            }
    }

    /**
     * The condition is judged by the checker against the snapshot taken in execute, not the
     * answers at the time the action runs.
     */
    private fun isFeasible(condition: Condition, userInputs: Map<String, UserInput>) =
        conditionIsFeasibleChecker.check(ConditionIsFeasibleChecker.Args(condition, userInputs))

    private suspend fun handle(action: Action) {
        // SubmitMultiFormRequest also needs the flow run id, which is read from the first value of
        // the current flow when that action runs. Object actions such as TryAgain, Back and
        // CloseForm match by equality; the others match by type and pass their data on.
        when (action) {
            is Action.UploadFile -> uploadFileUseCase.execute(UploadFileUseCase.Args(action.stepId))
            is Action.SubmitMultiFormRequest -> submitMultiFormRequestUseCase.execute(
                SubmitMultiFormRequestUseCase.Args(
                    stepId = action.stepId,
                    flowRunUuid = observeCurrentFlowUseCase.execute().first().id,
                ),
            )
            is Action.SubmitUserData -> submitUserDataUseCase.execute(SubmitUserDataUseCase.Args(action.stepId))
            is Action.SubmitUserDataAndClose -> submitUserDataAndCloseUseCase.execute(SubmitUserDataAndCloseUseCase.Args(action.stepId))
            is Action.SubmitPredefinedData -> (action.userInput as? UserInput.PredefinedValue)?.let {
                // A SubmitPredefinedData whose input isn't a PredefinedValue does nothing.
                submitPredefinedDataUseCase.execute(SubmitPredefinedDataUseCase.Args(it))
            }
            is Action.GoToNextStep -> goToNextStepUseCase.execute(GoToNextStepUseCase.Args(action.stepId))
            is Action.OpenWebView -> verificationFlowRepository.requireOpenWebView(action)
            is Action.SendPostRequest -> sendPostRequestUseCase.execute(SendPostRequestUseCase.Args(action.path, action.params))
            is Action.OpenBottomSheet -> verificationFlowRepository.requireOpenBottomSheet(action)
            Action.TryAgain -> tryAgainUseCase.execute()
            Action.Back -> goBackUseCase.execute()
            Action.CloseForm -> closeFormUseCase.execute()
        }
    }
}
