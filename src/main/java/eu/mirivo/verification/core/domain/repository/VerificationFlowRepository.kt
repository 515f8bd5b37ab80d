/*
 * Holds the shared state of a verification session and hands it out as streams, so separate
 * screens and interactors can talk through one object. Persistent state (user input, stacks of
 * flows and steps, image check results, web view model) lives in replaying relays or StateFlows,
 * while one-shot commands such as close, back and pickers go through PublishRelays that reach only
 * current subscribers. The step stack feeds user input: a value saved without an explicit step is
 * filed under the step on top of the stack, so setCurrentStepId must run before such saves.
 */
package eu.mirivo.verification.core.domain.repository

import com.jakewharton.rxrelay2.PublishRelay
import eu.mirivo.client.extensions.mapNotNull
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.AutoshutterState
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import eu.mirivo.verification.core.domain.model.OpenFilePickerRequest
import eu.mirivo.verification.core.domain.model.OpenPhotoPickerRequest
import eu.mirivo.verification.core.domain.model.QualityFeedbackResult
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel
import io.reactivex.Observable
import java.util.Deque
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Eases access to current verification flow model , steps data, document image check data.
 * Also creating flow <b>actions</b> and other verification flow interactions
 */
class VerificationFlowRepository(rxSchedulers: RxSchedulers) {

    /**
     * Composite map key, so the same field id in different steps keeps separate values.
     */
    private data class UserInputHolder(val stepId: String, val fieldId: String)

    /**
     * Starts as an empty map and is replaced by a new map on each save, never mutated in place.
     */
    private val userInput = EmitOnSchedulerBehaviorRelay(
        rxSchedulers.relayEmissionScheduler,
        emptyMap<UserInputHolder, UserInput>()
    )

    /**
     * The top of the deque is the active flow; the deque starts empty, so observeCurrentFlowStack
     * emits nothing until a flow is pushed.
     */
    private val flowsStack = EmitOnSchedulerBehaviorRelay<Deque<Optional<VerificationFlow.FlowModel>>>(
        rxSchedulers.relayEmissionScheduler,
        LinkedList()
    )

    /**
     * Starts as Success, so a new subscriber sees a passing result before any check has run.
     */
    private val imageCheckResult = EmitOnSchedulerBehaviorRelay<QualityFeedbackResult>(
        rxSchedulers.relayEmissionScheduler,
        QualityFeedbackResult.Success,
    )

    /**
     * StateFlows replay only the latest value and skip a value equal to the current one.
     */
    private val liveImageCheckResult = MutableStateFlow(LiveQualityFeedbackResult.NONE)
    private val autoshutterState = MutableStateFlow(AutoshutterState.STOPPED)

    /**
     * Starts true until setIsFirstRequestInVerification changes it.
     */
    private val firstRequestInVerification = EmitOnSchedulerBehaviorRelay(
        rxSchedulers.relayEmissionScheduler,
        true
    )

    /**
     * Stack of step ids, top first; it supplies the default step for saveUserInputValue.
     */
    private val stepsStack = EmitOnSchedulerBehaviorRelay<Deque<Optional<String>>>(
        rxSchedulers.relayEmissionScheduler,
        LinkedList()
    )

    /**
     * Starts as UNKNOWN until setCurrentFlowStatus is called.
     */
    private val status = MutableStateFlow(VerificationFlowStatus.UNKNOWN)

    /**
     * Starts empty; it is filled by requireOpenWebView and emptied by clearWebViewModel.
     */
    private val openWebviewModel =
        EmitOnSchedulerBehaviorRelay<Optional<VerificationOpenWebViewModel>>(
            rxSchedulers.relayEmissionScheduler,
            Optional.fromNullable(null)
        )

    /**
     * Command relays keep no value, so a request sent while nobody subscribes is lost.
     */
    private val closeFormRequireRelay = PublishRelay.create<Unit>()
    private val backRequireRelay = PublishRelay.create<Unit>()
    private val openBottomSheetRelay = PublishRelay.create<Action.OpenBottomSheet>()
    private val openWebViewRelay = PublishRelay.create<Action.OpenWebView>()
    private val openFilePickerRelay = PublishRelay.create<OpenFilePickerRequest>()
    private val openPhotoPickerRelay = PublishRelay.create<OpenPhotoPickerRequest>()

    fun observeCloseFormRequired(): Observable<Unit> = closeFormRequireRelay

    fun requireCloseForm() {
        closeFormRequireRelay.accept(Unit)
    }

    fun observeOpenFilePickerRequest(): Observable<OpenFilePickerRequest> = openFilePickerRelay

    fun requireOpenFilePicker(request: OpenFilePickerRequest) {
        openFilePickerRelay.accept(request)
    }

    fun observeOpenPhotoPickerRequest(): Observable<OpenPhotoPickerRequest> = openPhotoPickerRelay

    fun requireOpenPhotoPicker(request: OpenPhotoPickerRequest) {
        openPhotoPickerRelay.accept(request)
    }

    fun observeBackRequired(): Observable<Unit> = backRequireRelay

    fun observeIsFirstRequest(): Observable<Boolean> = firstRequestInVerification.observe()

    fun requireBack() {
        backRequireRelay.accept(Unit)
    }

    fun observeBottomSheetActions(): Observable<Action.OpenBottomSheet> = openBottomSheetRelay

    fun observeOpenWebView(): Observable<Action.OpenWebView> = openWebViewRelay

    fun requireOpenBottomSheet(action: Action.OpenBottomSheet) {
        openBottomSheetRelay.accept(action)
    }

    /**
     * Fires the one-shot action and also keeps its model, so a subscriber that arrives later can
     * still read it through observeWebViewModel.
     */
    fun requireOpenWebView(action: Action.OpenWebView) {
        openWebViewRelay.accept(action)
        openWebviewModel.accept(Optional.fromNullable(action.model))
    }

    /**
     * mapNotNull drops emissions while the stack is empty, so popping the last step emits nothing
     * instead of a null id.
     */
    fun observeCurrentStepId(): Observable<String> =
        stepsStack.observe().mapNotNull {
            it.peek()?.orNull()
        }

    fun observeFlowStatus(): Flow<VerificationFlowStatus> = status

    fun clearWebViewModel() {
        openWebviewModel.accept(Optional.fromNullable(null))
    }

    fun observeImageCheckResult(): Observable<QualityFeedbackResult> = imageCheckResult.observe()

    fun observeLiveImageCheckResult(): Flow<LiveQualityFeedbackResult> = liveImageCheckResult

    fun observeAutoshutterState(): Flow<AutoshutterState> = autoshutterState

    fun observeWebViewModel(): Observable<Optional<VerificationOpenWebViewModel>> = openWebviewModel.observe()

    fun setCurrentFlowStatus(newStatus: VerificationFlowStatus) {
        status.value = newStatus
    }

    /**
     * Synchronized like the other setters of the Rx relays, so emissions from several threads
     * happen one at a time.
     */
    @Synchronized
    fun setCurrentImageCheckResult(stepIdAndImageCheckResult: QualityFeedbackResult) =
        imageCheckResult.accept(stepIdAndImageCheckResult)

    fun setLiveImageCheckResult(result: LiveQualityFeedbackResult) {
        liveImageCheckResult.value = result
    }

    fun setAutoshutterState(state: AutoshutterState) {
        autoshutterState.value = state
    }

    fun clearLiveImageCheckResult() {
        liveImageCheckResult.value = LiveQualityFeedbackResult.NONE
    }

    @Synchronized
    fun setIsFirstRequestInVerification(isFirst: Boolean) = firstRequestInVerification.accept(isFirst)

    /**
     * The same deque instance is pushed to and then re-accepted, so the relay emits again with the
     * changed stack.
     */
    @Synchronized
    fun setCurrentStepId(stepId: String) {
        val currentDeque = checkNotNull(stepsStack.getValue()).also {
            it.push(Optional.of(stepId))
        }
        stepsStack.accept(currentDeque)
    }

    /**
     * pop on an empty LinkedList throws NoSuchElementException, so every pop must match an earlier
     * push.
     */
    @Synchronized
    fun popStepFromStack() {
        val currentDeque = checkNotNull(stepsStack.getValue()).also {
            it.pop()
        }
        stepsStack.accept(currentDeque)
    }

    /**
     * With no withStepId, inputs from all steps are merged.
     */
    fun observeUserInput(withStepId: String? = null): Observable<Map<String, UserInput>> =
        userInput.observe().map {
            val data = if (withStepId != null) {
                it.filter { (key, _) -> key.stepId == withStepId }
            } else {
                it
            }
            // Keys are reduced to field ids; if two steps share a field id in the unfiltered map,
            // the entry that comes later in iteration order wins.
            data.mapKeys { entry -> entry.key.fieldId }
        }

    /**
     * A null value deletes the entry instead of storing null.
     */
    @Synchronized
    fun saveUserInputValue(fieldId: String, value: UserInput?, fieldStep: String? = null) {
        val currentMap = checkNotNull(userInput.getValue()).toMutableMap()
        // The step is fieldStep if given, else the top of the step stack, else the call fails; for
        // example, fieldId "email" with "s1" on top is stored under ("s1", "email").
        val stepId = fieldStep ?: stepsStack.getValue()?.peek()?.orNull() ?: throw IllegalStateException("Steps stack is empty")
        val key = UserInputHolder(stepId, fieldId)
        // The elvis branch runs only when value is null, because map assignment returns Unit,
        // which is not null.
        value?.let {
            currentMap[key] = it
        } ?: currentMap.remove(key)
        userInput.accept(currentMap)
    }

    /**
     * Emits the top flow model after each push or pop, and nothing while the stack is empty.
     */
    fun observeCurrentFlowStack(): Observable<VerificationFlow.FlowModel> =
        flowsStack.observe().mapNotNull {
            it.peek()?.orNull()
        }

    @Synchronized
    fun pushFlowToStack(flow: VerificationFlow.FlowModel) {
        val currentDeque = checkNotNull(flowsStack.getValue()).also {
            it.push(Optional.of(flow))
        }
        flowsStack.accept(currentDeque)
    }

    @Synchronized
    fun popFlowFromStack() {
        val currentDeque = checkNotNull(flowsStack.getValue()).also {
            it.pop()
        }
        flowsStack.accept(currentDeque)
    }

    /**
     * Replaces the deque with a new empty one, so observers of the current flow get no emission.
     */
    @Synchronized
    fun clearFlowStack() {
        flowsStack.accept(LinkedList())
    }
}
