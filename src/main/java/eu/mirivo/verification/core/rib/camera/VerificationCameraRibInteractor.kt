/*
 * Runs one camera step from setup to submission. didBecomeActive saves the window config and fills
 * the presenter from the args. It subscribes to UI events, live quality feedback and autoshutter
 * state, ties camera start and stop to resume and pause, and asks for the camera permission. Once
 * the camera is bound, live checks run; good feedback starts the autoshutter, whose COMPLETED
 * state calls takePhoto, the same path the shutter button takes. isTakingPhoto keeps captures to
 * one at a time. Each capture ends in submitPhoto or in retake, and both clear the flag; only
 * retake turns the shutter and live checks back on.
 */
package eu.mirivo.verification.core.rib.camera

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.camera.camerax.CameraDelegate
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.helper.permission.Permission
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.interactor.CheckPhotoQualityUseCase
import eu.mirivo.verification.core.domain.interactor.ClearLiveImageQualityUseCase
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase
import eu.mirivo.verification.core.domain.interactor.LivePhotoQualityUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveAutoshutterStateUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveLiveImageQualityUseCase
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase
import eu.mirivo.verification.core.domain.interactor.RequestHashingUseCase
import eu.mirivo.verification.core.domain.interactor.StartAutoshutterUseCase
import eu.mirivo.verification.core.domain.interactor.StopAutoshutterUseCase
import eu.mirivo.verification.core.domain.mapper.PhotoCaptureConfigMapper
import eu.mirivo.verification.core.domain.mapper.PhotoCaptureConfigQualityMapper
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.AutoshutterState
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.CameraType
import eu.mirivo.verification.core.domain.model.FileConfig
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import eu.mirivo.verification.core.domain.model.MediaPreviewOverlay
import eu.mirivo.verification.core.domain.model.QualityFeedbackResult
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.utils.BitmapHolderSuspendOptional
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import eu.mirivo.verification.core.rib.camera.utils.CameraCalculator
import eu.mirivo.verification.core.ui.mapper.CameraThemeMapper
import eu.mirivo.client.design.model.TextUiModel
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The camera step: shows the step's camera with its overlay, asks for the camera permission, runs
 * the live photo checks and the autoshutter, and on a shot compresses the photo, prepares its
 * preview, checks its quality, attaches it to the step and submits the step's photos. A severe
 * quality failure keeps the camera open for another shot.
 */
internal class VerificationCameraRibInteractor @Inject constructor(
    private val args: VerificationCameraRibArgs,
    private val listener: VerificationCameraRibListener,
    private val presenter: VerificationCameraPresenter,
    private val cropPhotoUseCase: PreparePreviewPhotoUseCase,
    private val closeFormUseCase: CloseFormUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val photoProvider: VerificationPhotoProvider,
    private val cameraDelegate: CameraDelegate,
    private val ribWindowController: RibWindowController,
    private val permissionHelper: PermissionHelper,
    private val requestPermissionHelper: RequestPermissionHelper,
    private val resourcesProvider: ResourcesProvider,
    private val coActivityEvents: CoActivityEvents,
    private val analyticsManager: RibAnalyticsManager,
    private val cameraThemeMapper: CameraThemeMapper,
    private val cameraResultAspectRatioCalculator: CameraCalculator,
    private val checkPhotoQualityUseCase: CheckPhotoQualityUseCase,
    private val requestHashingUseCase: RequestHashingUseCase,
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val activity: AppCompatActivity,
    private val photoCompressingUseCase: PhotoCompressingUseCase,
    private val photoCaptureConfigQualityMapper: PhotoCaptureConfigQualityMapper,
    private val photoCaptureConfigMapper: PhotoCaptureConfigMapper,
    private val observeLiveImageQualityUseCase: ObserveLiveImageQualityUseCase,
    private val clearLiveImageQualityUseCase: ClearLiveImageQualityUseCase,
    private val livePhotoQualityUseCase: LivePhotoQualityUseCase,
    private val dispatchersBundle: DispatchersBundle,
    private val startAutoshutterUseCase: StartAutoshutterUseCase,
    private val stopAutoshutterUseCase: StopAutoshutterUseCase,
    private val observeAutoshutterStateUseCase: ObserveAutoshutterStateUseCase,
    private val handleButtonActionUseCase: HandleButtonActionUseCase,
) : BaseRibInteractor<VerificationCameraRouter>(), ErrorRibController {

    override val tag: String = "VerificationCamera"

    // Read once from the args. The overlay, flash mode, autoshutter, resolution and both quality
    // configs all come from it.
    private val layout: StepLayout.CameraLayout = args.layout

    // Starts at the layout's camera and is flipped by ToggleFlip. It drives the camera selector,
    // preview layout, best resolution, flash check, selfie crop, quality check and capture config.
    private var cameraType: CameraType = layout.cameraType

    // Kept across camera restarts and reapplied in User mode when the lens has a flash; the
    // capture config records it.
    private var flashlightEnabled: Boolean = false

    // Window config from activation, restored in willResignActive.
    private var windowConfig: RibWindowController.Config? = null

    // Coroutine running the live quality use case. It is cancelled on stop, on capture and before
    // each restart.
    private var liveCheckJob: Job? = null

    // The countdown coroutine. Start and stop check isActive on it, so they don't begin a second
    // countdown or report a stop for one that has already finished.
    private var autoshutterJob: Job? = null

    // Set from takePhoto until submitPhoto or retake clears it. It blocks a second capture and
    // blocks starting the autoshutter.
    private var isTakingPhoto: Boolean = false

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Saved before the status bar icons change, so restoring brings back the earlier look.
        windowConfig = ribWindowController.getCurrentConfig()
        ribWindowController.setDarkStatusBarIcons(false)
        showStep()
        observeUiEvents()
        // Each live result is shown and also steers the autoshutter through onLiveFeedback.
        observeLiveImageQualityUseCase.execute().observe { feedback ->
            presenter.setLiveQualityFeedback(feedback)
            onLiveFeedback(feedback)
        }
        observeAutoshutterStateUseCase.execute().observe { state ->
            if (state == AutoshutterState.COMPLETED) {
                // A finished countdown takes the shot with the presenter's current preview width
                // and cutoff rect, the same values the shutter button sends.
                takePhoto(presenter.getPreviewWidth(), presenter.getPreviewCutoffRect())
            }
        }
        // Resume binds the camera again only if permission is granted; pause always unbinds it.
        coActivityEvents.onResumeEventsFlow().observe { if (permissionHelper.isCameraGranted()) startCamera() }
        coActivityEvents.onPauseEventsFlow().observe { stopCamera() }
        launch {
            // The request is skipped when permission is already granted. A refusal leaves through
            // goBack, which does nothing when back navigation is NONE, so the camera then stays
            // unstarted.
            val granted = permissionHelper.isCameraGranted() ||
                requestPermissionHelper.checkOrRequestPermission(Permission.CAMERA, MissingPermissionAction.Ignore)
            if (granted) startCamera() else goBack()
        }
    }

    override fun willResignActive() {
        // Live quality is cleared on the way out, so its value doesn't outlive this step.
        stopCamera()
        clearLiveImageQualityUseCase.execute()
        windowConfig?.let(ribWindowController::restoreConfig)
        super.willResignActive()
    }

    private fun showStep() {
        presenter.setTitle(args.title)
        presenter.setDescription(layout.description)
        presenter.setOverlayAndTheme(layout.overlay, cameraThemeMapper.map())
        presenter.setToolbarHomeMode(args.backNavigation)
        args.rightNavigationButton?.let(presenter::setRightNavigationButton)
        presenter.setFlipVisible(true)
        // The shutter starts disabled and is enabled only in the camera start callback, so it
        // can't fire before the camera is bound.
        presenter.setShutterEnabled(false)
        // The step's resolution is set on the calculator before startCamera asks it for the
        // preview config and the best resolution.
        cameraResultAspectRatioCalculator.requestedResolution = layout.resolution
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                VerificationCameraPresenter.UiEvent.BackClick -> goBack()
                is VerificationCameraPresenter.UiEvent.RightNavigationButtonClick -> handleActions(listOf(event.action))
                is VerificationCameraPresenter.UiEvent.TakePictureClick -> takePhoto(event.width, event.cutoffRect)
                VerificationCameraPresenter.UiEvent.ToggleFlashlight -> setFlashlight(!flashlightEnabled)
                VerificationCameraPresenter.UiEvent.ToggleFlip -> {
                    // The lens is chosen only inside startCamera, so a flip needs a full restart.
                    // The stop also cancels the live checks and the autoshutter, and the start
                    // callback starts them again.
                    cameraType = if (cameraType == CameraType.BACK) CameraType.FRONT else CameraType.BACK
                    stopCamera()
                    startCamera()
                }
            }
        }
    }

    private fun goBack() {
        // closeFormUseCase is a plain call, while goBackUseCase suspends and is therefore
        // launched.
        when (args.backNavigation) {
            FlowStep.BackNavigation.CLOSE_FORM -> closeFormUseCase.execute()
            FlowStep.BackNavigation.GO_BACK -> launch { goBackUseCase.execute() }
            FlowStep.BackNavigation.NONE -> Unit
        }
    }

    private fun startCamera() {
        // Sizes the preview for the current lens before binding.
        presenter.adjustCameraPreview(cameraResultAspectRatioCalculator.calculateCameraPreviewLayoutConfig(cameraType))
        cameraDelegate.startCamera(
            cameraSelector = if (cameraType == CameraType.FRONT) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            },
            cameraResolution = cameraResultAspectRatioCalculator.getBestResolution(cameraType),
            imageQuality = QUALITY_BASELINE,
        ) {
            // Runs when the delegate calls back after starting: the shutter is enabled, and the
            // flash is set up for the lens now in use.
            presenter.setShutterEnabled(true)
            val hasFlash = cameraDelegate.isHardwareFlashAvailable(
                if (cameraType == CameraType.FRONT) CameraDelegate.CameraType.FRONT else CameraDelegate.CameraType.BACK,
            )
            // User mode shows the toggle only when there is a flash and reapplies the saved state;
            // with no flash the saved state is reset to off. Force hides the toggle and applies
            // the forced value where a flash exists. Example: a front lens without a flash in User
            // mode hides the toggle and sets flashlightEnabled to false.
            when (val mode = layout.flashlight) {
                StepLayout.CameraFlashlightMode.User -> {
                    presenter.setFlashlightVisible(hasFlash)
                    if (hasFlash) setFlashlight(flashlightEnabled) else flashlightEnabled = false
                }
                is StepLayout.CameraFlashlightMode.Force -> {
                    presenter.setFlashlightVisible(false)
                    if (hasFlash) setFlashlight(mode.on)
                }
            }
            // Live checks start only after binding, since they read preview snapshots.
            startLiveChecks()
        }
    }

    // Stops the live checks, then the autoshutter (including its overlay progress), then the
    // camera, and finally disables the shutter.
    private fun stopCamera() {
        liveCheckJob?.cancel()
        liveCheckJob = null
        stopAutoshutter()
        cameraDelegate.stopCamera()
        presenter.setShutterEnabled(false)
    }

    private fun setFlashlight(enabled: Boolean) {
        // The field, the torch and the button state are set together so they don't drift apart.
        flashlightEnabled = enabled
        cameraDelegate.enableTorch(enabled)
        presenter.setFlashlightEnabled(enabled)
    }

    /** Live checks run on preview snapshots; without them the autoshutter starts at once. */
    private fun startLiveChecks() {
        val liveConfig = layout.liveImageQualityCheckConfig
        // With no live config there is no feedback to wait for, so the autoshutter starts
        // directly; it spends its start delay itself.
        if (liveConfig == null) {
            startAutoshutter()
            return
        }
        // Cancels any earlier run, so only one live check job exists.
        liveCheckJob?.cancel()
        liveCheckJob = launch {
            // The autoshutter's start delay becomes the live checks' initial delay, or 0 when
            // there is no autoshutter config. Preview width and cutoff rect are read once, at
            // launch.
            livePhotoQualityUseCase.execute(
                LivePhotoQualityUseCase.Args(
                    initialDelay = layout.autoshutterConfig?.startDelayMs ?: 0L,
                    bitmapHolderOptional = object : BitmapHolderSuspendOptional {
                        // Switches to the main dispatcher for each snapshot, whichever dispatcher
                        // the use case calls from.
                        override suspend fun getBitmap(): Bitmap? =
                            withContext(dispatchersBundle.main) { presenter.getCameraSnapshot() }
                    },
                    config = liveConfig,
                    previewCutoffRect = presenter.getPreviewCutoffRect(),
                    previewWidth = presenter.getPreviewWidth(),
                ),
            )
        }
    }

    /** The autoshutter counts down while the live feedback is good and stops when it is not. */
    private fun onLiveFeedback(feedback: LiveQualityFeedbackResult) {
        // Example: OK, OK, WARN starts the countdown once, since the second OK finds an active
        // job; WARN then cancels it and resets the progress. NONE leaves a running countdown
        // alone.
        when (feedback) {
            LiveQualityFeedbackResult.OK -> startAutoshutter()
            LiveQualityFeedbackResult.WARN, LiveQualityFeedbackResult.BAD -> stopAutoshutter()
            LiveQualityFeedbackResult.NONE -> Unit
        }
    }

    private fun startAutoshutter() {
        // Without an autoshutter config, only the shutter button takes the photo.
        val config = layout.autoshutterConfig ?: return
        // Keeps a running countdown from being restarted and keeps one from starting during a
        // capture.
        if (autoshutterJob?.isActive == true || isTakingPhoto) return
        autoshutterJob = launch {
            // With live checks, the start delay was already spent as their initial delay, so it is
            // waited here only when there are none.
            if (layout.liveImageQualityCheckConfig == null) delay(config.startDelayMs)
            presenter.startOverlayProgress(config.delayMs)
            // The overlay progress and the use case both use delayMs; the use case's COMPLETED
            // state then triggers the shot.
            startAutoshutterUseCase.execute(StartAutoshutterUseCase.Args(config.delayMs))
        }
    }

    private fun stopAutoshutter() {
        // Only an active countdown is cancelled and reported to the use case; a finished or
        // missing one just has its reference cleared.
        if (autoshutterJob?.isActive == true) {
            autoshutterJob?.cancel()
            stopAutoshutterUseCase.execute()
            presenter.stopOverlayProgress()
        }
        autoshutterJob = null
    }

    private fun takePhoto(previewWidth: Int, cutoffRect: Rect) {
        // The guard is checked and set before launching, so a second tap or a COMPLETED state
        // arriving in the meantime sees it at once.
        if (isTakingPhoto) return
        isTakingPhoto = true
        // The autoshutter and live checks are stopped so nothing fires or updates the feedback
        // during the capture; retake restarts the live checks.
        stopAutoshutter()
        liveCheckJob?.cancel()
        presenter.setShutterEnabled(false)
        presenter.performHapticFeedback()
        presenter.showProgress()
        launch {
            try {
                // The step has one fixed image file, so a retake overwrites the earlier shot.
                val file = photoProvider.imageFile(args.stepId)
                cameraDelegate.takePhoto(file)
                preparePhoto(file, previewWidth, cutoffRect)
                // With no image quality config there is no check and qualityResult stays null.
                // Both step ids passed to the check are this step's.
                val qualityResult = layout.imageQualityCheckConfig?.let { config ->
                    checkPhotoQualityUseCase.execute(
                        CheckPhotoQualityUseCase.Args(
                            nextStepId = args.stepId,
                            cameraStepId = args.stepId,
                            cameraType = cameraType,
                            mediaPreviewOverlay = MediaPreviewOverlay(layout.overlay.shapeType, layout.overlay.shapeConfig),
                            cameraQualityCheckConfig = config,
                        ),
                    )
                }
                // A failure whose severity isn't ignored marks the feedback BAD and goes back to
                // shooting without submitting. A failure with ignored severity is still submitted.
                if (qualityResult is QualityFeedbackResult.Failure && !qualityResult.shouldIgnoreSeverity) {
                    presenter.setLiveQualityFeedback(LiveQualityFeedbackResult.BAD)
                    retake()
                    return@launch
                }
                submitPhoto(file, qualityResult)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (e: Exception) {
                Loggers.Services.verification.e(e)
                showCaptureError()
                retake()
            } finally {
                // Progress is hidden on every exit, including cancellation and the early return
                // after a failed check.
                presenter.hideProgress()
            }
        }
    }

    private suspend fun preparePhoto(file: File, previewWidth: Int, cutoffRect: Rect) {
        // Compresses against MAX_PHOTO_SIZE_BYTES, starting from QUALITY_BASELINE. fileSize is a
        // getter, so each read gives the file's length at that moment rather than a size fixed
        // when the args were built.
        photoCompressingUseCase.execute(
            PhotoCompressingUseCase.Args(
                fileConfig = FileConfig(MAX_PHOTO_SIZE_BYTES),
                file = object : PhotoCompressingUseCase.Args.CompressingFile {
                    override val file: File = file
                    override val fileSize: Long
                        get() = file.length()
                },
                qualityBaseline = QUALITY_BASELINE,
                stepAnalytics = args.stepAnalytics?.parameters,
            ),
        )
        // Writes the preview to its own file, no wider than the preview. widthPercentageToCut is
        // the share of the preview width outside the cutoff rect. Example: a 1080 px preview and
        // an 864 px rect give (1080 − 864) × 100 / 1080 = 20. A zero preview width passes null
        // instead of dividing by zero.
        cropPhotoUseCase.execute(
            PreparePreviewPhotoUseCase.Args(
                originalFile = file,
                targetFile = photoProvider.previewImageFile(args.stepId),
                maxWidthPx = previewWidth,
                isSelfie = cameraType == CameraType.FRONT,
                widthPercentageToCut = if (previewWidth > 0) {
                    (previewWidth - cutoffRect.width()) * PERCENT / previewWidth
                } else {
                    null
                },
                stepAnalyticsParameters = args.stepAnalytics?.parameters,
            ),
        )
    }

    private suspend fun submitPhoto(file: File, qualityResult: QualityFeedbackResult?) {
        // Hashes the file under the current flow run uuid, read once with first(), before it is
        // attached.
        requestHashingUseCase.execute(
            RequestHashingUseCase.Args(observeCurrentFlowRunUuidUseCase.execute().first(), file),
        )
        // Attachments are keyed by capture config, so an earlier image of this step with an equal
        // config is replaced.
        photoProvider.attachImage(
            args.stepId,
            file,
            photoCaptureConfigMapper.map(
                shot = layout,
                flashlightEnabled = flashlightEnabled,
                currentResolution = cameraDelegate.getCurrentResolution(),
                currentCameraType = cameraType,
                cumulatedDelayForShot = layout.autoshutterConfig?.delayMs,
                quality = qualityResult?.imageEvaluationResult?.let(photoCaptureConfigQualityMapper::map),
            ),
        )
        // The only Failure that reaches here is one with ignored severity; its force-upload event,
        // if any, goes to analytics.
        if (qualityResult is QualityFeedbackResult.Failure) {
            qualityResult.userForceUploadEvent?.let { event ->
                analyticsManager.event(AnalyticsEvent.VerificationSdkAction(event.eventName, event.parameters))
            }
        }
        try {
            // The step is submitted through the button action path as a multi-form submit. A
            // failure here goes to the listener's showError rather than to the camera's dialog.
            handleButtonActionUseCase.execute(
                HandleButtonActionUseCase.Args(listOf(Button.ActionHolder(Action.SubmitMultiFormRequest(args.stepId), null))),
            )
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            Loggers.Services.verification.e(e)
            listener.showError(isRetryable = true, isCancelable = true)
        }
        // Cleared whether or not the submit succeeded. The shutter stays disabled and the live
        // checks stay stopped, since only retake turns them back on.
        isTakingPhoto = false
    }

    // Reopens the step for another shot. The restarted live checks bring the autoshutter back on
    // good feedback, or right away when there is no live config.
    private fun retake() {
        isTakingPhoto = false
        presenter.setShutterEnabled(true)
        startLiveChecks()
    }

    // Runs the right toolbar button's action. Failures go to the listener, like a failed submit.
    private fun handleActions(actions: List<Button.ActionHolder>) = launch {
        try {
            handleButtonActionUseCase.execute(HandleButtonActionUseCase.Args(actions))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            Loggers.Services.verification.e(e)
            listener.showError(isRetryable = true, isCancelable = true)
        }
    }

    private fun showCaptureError() {
        // Title and message are resolved to strings now through resourcesProvider, while the OK
        // button stays a resource id.
        router.dialogError.attach(
            DialogErrorRibArgs(
                ErrorMessageModel(
                    title = TextUiModel.FromString(resourcesProvider.getString(R.string.generic_error_title)),
                    message = TextUiModel.FromString(resourcesProvider.getString(R.string.generic_error_message)),
                    firstButton = ErrorActionButtonModel(TextUiModel.FromResource(R.string.ok)),
                    errorTag = CAMERA_ERROR_TAG,
                ),
            ),
        )
    }

    // The button and the close both just remove the dialog; retake has already re-enabled the
    // shutter.
    override fun onFirstErrorCustomAction(errorTag: ErrorRibTag) {
        router.dialogError.detach()
    }

    override fun onErrorClose(errorTag: ErrorRibTag) {
        router.dialogError.detach()
    }

    private companion object {
        /**
         * Image quality used for capture and as the compressor's starting point.
         */
        const val QUALITY_BASELINE = 90
        /**
         * 4 × 1024 × 1024 = 4,194,304 bytes, the limit the compressed photo is held to.
         */
        const val MAX_PHOTO_SIZE_BYTES = 4L * 1024 * 1024
        /**
         * A Float, so the cut share is computed in floating point rather than by integer division.
         */
        const val PERCENT = 100f
        val CAMERA_ERROR_TAG = ErrorRibTag("verification_camera_error")
    }
}
