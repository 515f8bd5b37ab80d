/*
 * Drives the flow screen from domain streams. didBecomeActive subscribes to the status, current
 * step id, close and back requests, action requests, polling interval and current flow, and each
 * emission attaches or detaches a child through the flow router. The status is cached in a field,
 * so every close path can hand the listener the latest value. The flow run is loaded only on a
 * fresh start. A load failure shows a retryable full-screen error whose retry loads the run again.
 * Children report back through the listener interfaces implemented here, and most of those
 * handlers detach the child that called them.
 */
package eu.mirivo.verification.core.rib

import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.webview.WebPageRibListener
import eu.mirivo.android.webview.util.WebpageCloseAction
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationRibListener
import eu.mirivo.client.stories.rib.flow.StoryFlowRibListener
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.interactor.GoToNextStepUseCase
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase
import eu.mirivo.verification.core.domain.interactor.InitVerificationFlowUseCase
import eu.mirivo.verification.core.domain.interactor.InstallIfNeedFaceDetectionModuleUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveBackActionUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveCloseFormRequiredUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveFlowStatusUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveOpenFilePickerRequestUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveOpenPhotoPickerRequestUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveOpenVerificationBottomSheetActionUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveOpenWebViewActionUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveOpenedWebviewModelUseCase
import eu.mirivo.verification.core.domain.interactor.ObservePollingInfoUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveStepByIdUseCase
import eu.mirivo.verification.core.domain.interactor.PopFlowUseCase
import eu.mirivo.verification.core.domain.interactor.ReportSdkEventUseCase
import eu.mirivo.verification.core.domain.interactor.StepPollingUseCase
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel
import eu.mirivo.verification.core.network.mapper.VerificationStepMapper
import eu.mirivo.verification.core.rib.camera.VerificationCameraRibArgs
import eu.mirivo.verification.core.rib.camera.VerificationCameraRibListener
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibArgs
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibListener
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderRibArgs
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderRibListener
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibArgs
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibListener
import eu.mirivo.verification.core.ui.mapper.BottomSheetConfigMapper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The flow's interactor: loads the flow run, shows each current step (a form or the camera), opens
 * what the flow's actions ask for (pickers, information sheet, web page), polls while the flow
 * says so, and hands the flow's status to its host when the flow closes.
 */
@VerificationFlowBuilder.VerificationFlowScope
internal class VerificationFlowRibInteractorImpl @Inject constructor(
    private val args: VerificationFlowRibArgs,
    private val ribListener: VerificationFlowRibListener,
    private val initVerificationFlowUseCase: InitVerificationFlowUseCase,
    private val observeCurrentStepIdUseCase: ObserveCurrentStepIdUseCase,
    private val observeFlowStatusUseCase: ObserveFlowStatusUseCase,
    private val observeStepByIdUseCase: ObserveStepByIdUseCase,
    private val observeCloseFormRequiredUseCase: ObserveCloseFormRequiredUseCase,
    private val photoProvider: VerificationPhotoProvider,
    private val goToNextStepUseCase: GoToNextStepUseCase,
    private val observeBackActionUseCase: ObserveBackActionUseCase,
    private val handleButtonActionUseCase: HandleButtonActionUseCase,
    private val observeOpenVerificationBottomSheetActionUseCase: ObserveOpenVerificationBottomSheetActionUseCase,
    private val observeOpenWebViewActionUseCase: ObserveOpenWebViewActionUseCase,
    private val observeOpenFilePickerRequestUseCase: ObserveOpenFilePickerRequestUseCase,
    private val observeOpenPhotoPickerRequestUseCase: ObserveOpenPhotoPickerRequestUseCase,
    private val bottomSheetConfigMapper: BottomSheetConfigMapper,
    private val keyboardManager: KeyboardManager,
    private val observeOpenedWebviewModelUseCase: ObserveOpenedWebviewModelUseCase,
    private val reportSdkEventUseCase: ReportSdkEventUseCase,
    private val observePollingInfoUseCase: ObservePollingInfoUseCase,
    private val stepPollingUseCase: StepPollingUseCase,
    private val verificationStepMapper: VerificationStepMapper,
    private val observeCurrentFlowUseCase: ObserveCurrentFlowUseCase,
    private val installIfNeedFaceDetectionModuleUseCase: InstallIfNeedFaceDetectionModuleUseCase,
    private val popFlowUseCase: PopFlowUseCase,
) : VerificationFlowRibInteractor<VerificationFlowRouter>(),
    VerificationCameraRibListener,
    FormBuilderRibListener,
    FilePickerRibListener,
    PhotoPickerRibListener,
    BottomSheetInformationRibListener,
    StoryFlowRibListener,
    WebPageRibListener,
    ErrorRibController {

    override val tag: String = "VerificationFlow"

    private val logger = Loggers.Services.verification

    // Casts the router on each access, so this works only while the router is a
    // VerificationFlowRouterImpl; any other router throws ClassCastException.
    private val flowRouter: VerificationFlowRouterImpl
        get() = router as VerificationFlowRouterImpl

    // Holds the last value from observeFlowStatusUseCase and stays UNKNOWN until the first
    // emission; onErrorClose closes the whole flow only while it is still UNKNOWN.
    private var status: VerificationFlowStatus = VerificationFlowStatus.UNKNOWN

    // The single polling coroutine. Only restartPolling assigns it, and it cancels the old job
    // first, so at most one poll runs at a time.
    private var pollingJob: Job? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        observeFlowStatusUseCase.execute().observe { status = it }
        // Each new step id replaces the shown step screen. showStep suspends, so this block runs
        // in a coroutine.
        observeCurrentStepIdUseCase.execute().observe { stepId -> showStep(stepId) }
        // A close-form request ends the whole flow and reports the cached status to the host.
        observeCloseFormRequiredUseCase.execute().observe { ribListener.onVerificationFlowClosed(status) }
        // Back first tries to pop the router's own state and pops the flow only when nothing is
        // left; see goBack.
        observeBackActionUseCase.execute().observe { goBack() }
        observeOpenVerificationBottomSheetActionUseCase.execute().observe { action ->
            flowRouter.informationBottomSheet.attach(bottomSheetConfigMapper.map(action))
        }
        // mapWebPage chooses between an authenticated and a plain link, based on the domain model.
        observeOpenWebViewActionUseCase.execute().observe { action -> flowRouter.webPage.attach(mapWebPage(action.model)) }
        // A missing size-input uuid is passed as an empty string, while the name-input uuid stays
        // nullable as it came.
        observeOpenFilePickerRequestUseCase.execute().observe { request ->
            flowRouter.filePicker.attach(
                FilePickerRibArgs(
                    currentStepId = request.stepId,
                    fileSizeInputUuid = request.fileSizeInputUuid.orEmpty(),
                    fileNameInputUuid = request.fileNameInputUuid,
                    supportedFileFormats = request.supportedFileFormats,
                    analyticsOpen = request.analyticsOpen,
                    analyticsSelect = request.analyticsSelect,
                ),
            )
        }
        // The picker gets the preview step id as its next step. onPhotoSelected then moves the
        // flow to the step id the picker hands back.
        observeOpenPhotoPickerRequestUseCase.execute().observe { request ->
            flowRouter.photoPicker.attach(
                PhotoPickerRibArgs(
                    currentStepId = request.stepId,
                    nextStepId = request.previewStepId,
                    fileSizeLimitBytes = request.maxFileSizeBytes,
                    analyticsOpen = request.analyticsOpen,
                    analyticsSelect = request.analyticsSelect,
                ),
            )
        }
        // An empty optional stops polling. A present interval, in seconds, restarts polling with
        // that value.
        observePollingInfoUseCase.execute().observe { interval -> restartPolling(interval.orElse(null)) }
        // Every flow emitted goes to the install use case, which decides whether the face
        // detection module is needed.
        observeCurrentFlowUseCase.execute().observe { flow ->
            installIfNeedFaceDetectionModuleUseCase.execute(InstallIfNeedFaceDetectionModuleUseCase.Args(flow))
        }
        // On restore the run isn't loaded again; the subscriptions above pick up the streams
        // instead.
        if (savedInstanceState == null) {
            initFlow()
        }
    }

    // Runs on a fresh start and again from the retry button of the full-screen error.
    private fun initFlow() = launch {
        try {
            initVerificationFlowUseCase.execute(InitVerificationFlowUseCase.Args(args.flowRunUuid))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            logger.e(e)
            showFullScreenError(isRetryable = true)
        }
    }

    private suspend fun showStep(stepId: String) {
        // first() takes the step's current value only, so later changes to the same step don't
        // attach it again.
        val step: FlowStep = observeStepByIdUseCase.execute(ObserveStepByIdUseCase.Args(stepId)).first()
        // Closes the keyboard before the next step screen is attached.
        keyboardManager.closeKeyboard()
        // The when covers the two layouts. A form step is attached with only its id. A camera step
        // carries its layout, title, back navigation, right button and analytics in its args.
        when (val layout = step.layout) {
            is StepLayout.FormLayout -> flowRouter.form.attach(FormBuilderRibArgs(step.stepId))
            is StepLayout.CameraLayout -> flowRouter.camera.attach(
                VerificationCameraRibArgs(step.stepId, layout, step.title, step.backNavigation, step.rightNavigationButton, step.analytics),
            )
        }
    }

    private fun goBack() {
        // popState returns false when the router has no state of its own to pop; only then is the
        // flow itself popped.
        if (!flowRouter.popState()) {
            popFlowUseCase.execute()
        }
    }

    // Example: intervals 5 then null cancel the 5-second poll and leave pollingJob null. Intervals
    // 5 then 10 cancel the first poll and start one at 10.
    private fun restartPolling(intervalSec: Int?) {
        pollingJob?.cancel()
        pollingJob = intervalSec?.let { interval ->
            launch { stepPollingUseCase.execute(StepPollingUseCase.Args(interval)) }
        }
    }

    // Only authenticated links carry the model's headers; a plain link drops them.
    private fun mapWebPage(model: VerificationOpenWebViewModel): OpenWebViewModel = if (model.includeAuthHeader) {
        OpenWebViewModel.AuthWebLink(url = model.url, title = model.title, headers = model.headers)
    } else {
        OpenWebViewModel.NoAuthWebLink(url = model.url, title = model.title)
    }

    // Both variants use the generic title and message and always have the generic second button;
    // only the retryable variant adds the try-again first button.
    private fun showFullScreenError(isRetryable: Boolean) {
        flowRouter.fullScreenError.attach(
            FullScreenErrorRibArgs(
                errorContent = ErrorMessageModel(
                    title = TextUiModel.FromResource(R.string.generic_error_title),
                    message = TextUiModel.FromResource(R.string.generic_error_message),
                    firstButton = if (isRetryable) {
                        ErrorActionButtonModel(TextUiModel.FromResource(R.string.try_again_button), ErrorActionModel.CustomAction)
                    } else {
                        null
                    },
                    secondButton = ErrorActionButtonModel(TextUiModel.FromResource(R.string.generic_error_button)),
                    errorTag = FLOW_ERROR_TAG,
                ),
            ),
        )
    }

    /** A child step or picker failed: the flow shows its full-screen error, closed by the user. */
    override fun showError(isRetryable: Boolean, isCancelable: Boolean) {
        // The child's isRetryable and isCancelable are not used. The error is always the
        // non-retryable variant, which has only the generic second button.
        showFullScreenError(isRetryable = false)
    }

    // Retry removes the error and loads the flow run again from the start.
    override fun onFirstErrorCustomAction(errorTag: ErrorRibTag) {
        flowRouter.fullScreenError.detach()
        initFlow()
    }

    // After a failed first load the status is still UNKNOWN, so closing the error also closes the
    // flow. Once a status has arrived, only the error is removed and the current step stays.
    override fun onErrorClose(errorTag: ErrorRibTag) {
        flowRouter.fullScreenError.detach()
        if (status == VerificationFlowStatus.UNKNOWN) {
            ribListener.onVerificationFlowClosed(status)
        }
    }

    // Unlike onPhotoSelected, a picked file doesn't move the flow to another step here; the picker
    // is only removed.
    override fun onFileSelected() {
        flowRouter.filePicker.detach()
    }

    override fun onFileSelectionCancelled() {
        flowRouter.filePicker.detach()
    }

    // Detaches the picker first, then asks the flow to go to the step id the picker passed back.
    override fun onPhotoSelected(nextStepId: String) {
        flowRouter.photoPicker.detach()
        goToNextStepUseCase.execute(GoToNextStepUseCase.Args(nextStepId))
    }

    override fun onPhotoSelectionCancelled() {
        flowRouter.photoPicker.detach()
    }

    override fun onBottomSheetInformationClosed() {
        flowRouter.informationBottomSheet.detach()
    }

    // The story is attached by openStory, which the host calls through VerificationFlowRouter.
    override fun onStoryFlowClosed() {
        flowRouter.story.detach()
    }

    /**
     * The user closed the web page: the opened page's model says whether that reports an SDK event
     * and whether it closes the whole flow.
     */
    override fun onCloseWebPageRib(action: WebpageCloseAction) {
        // The page is detached before its opened model is read. That lookup suspends on first(),
        // so it runs in a coroutine.
        flowRouter.webPage.detach()
        launch {
            // An empty optional ends the close here, with no event reported and the flow left
            // open.
            val opened = observeOpenedWebviewModelUseCase.execute().first().orNull() ?: return@launch
            // An SDK event is reported only when the model names one.
            opened.reportSdkEventOnUserClose?.let { reportSdkEventUseCase.execute(ReportSdkEventUseCase.Args(it)) }
            if (opened.closeSdkOnUserClose) {
                ribListener.onVerificationFlowClosed(status)
            }
        }
    }

    /** A back press no step or overlay takes ends the flow: each step replaced the one before, so none is left to pop to. */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        // Returns true so the press goes no further, whatever hasChildren says.
        ribListener.onVerificationFlowClosed(status)
        return true
    }

    private companion object {
        /**
         * Tag of the flow's full-screen error; the error callbacks here don't branch on it.
         */
        val FLOW_ERROR_TAG = ErrorRibTag("verification_flow_error")
    }
}
