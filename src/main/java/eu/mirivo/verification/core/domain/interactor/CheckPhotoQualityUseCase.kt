/*
 * Runs the configured quality checks on a captured verification photo and turns the outcome into a
 * QualityFeedbackResult for the verification flow. execute moves to the default dispatcher and
 * skips all work when the config asks for no checks. Otherwise it times performChecks, which gives
 * PhotoQualityEvaluationOrchestrator an anonymous delegate so the orchestrator can call back into
 * blur, brightness and face evaluation for the current camera step. Every path stores its result
 * in VerificationFlowRepository, and a severity counter kept across calls decides when a failure's
 * severity is ignored (the user may go on with the photo).
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.mapper.ImageEvaluationResultAnalyticsMapper
import eu.mirivo.verification.core.domain.model.ActionAnalytics
import eu.mirivo.verification.core.domain.model.CameraType
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.MediaPreviewOverlay
import eu.mirivo.verification.core.domain.model.QualityFeedbackResult
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.ImageQualityCheckConfig
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.domain.utils.photoquality.FaceQualityEvaluator
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityEvaluator
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestrator
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestratorDelegate
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import javax.inject.Inject
import kotlin.time.measureTimedValue
import kotlinx.coroutines.withContext

/**
 * The instance holds mutable severityTryCount across execute calls, so all callers sharing one
 * instance share the count. Nothing in this class ever resets it.
 */
internal class CheckPhotoQualityUseCase @Inject constructor(
    private val imageQualityEvaluator: ImageQualityEvaluator,
    private val faceQualityEvaluator: FaceQualityEvaluator,
    internal val verificationFlowRepository: VerificationFlowRepository,
    private val photoProvider: VerificationPhotoProvider,
    private val decodeBitmapUseCase: DecodeBitmapUseCase,
    private val analyticsManager: AnalyticsManager,
    private val dispatchersBundle: DispatchersBundle,
    private val imageEvaluationResultAnalyticsMapper: ImageEvaluationResultAnalyticsMapper,
    private val photoQualityEvaluationOrchestrator: PhotoQualityEvaluationOrchestrator,
) : SuspendingUseCaseWithArgs<CheckPhotoQualityUseCase.Args, QualityFeedbackResult> {

    // counts failed tries that were marked as severe
    private var severityTryCount: Int = 0

    /**
     * withContext yields null only from the early return when no checks are configured, because
     * performChecks returns a non-null value. The elvis branch therefore means "nothing to check"
     * and records NoChecksDefined, so the repository always holds a result for this attempt.
     */
    override suspend fun execute(args: Args): QualityFeedbackResult {
        return withContext(dispatchersBundle.default) {
            val cameraQualityCheckConfig: ImageQualityCheckConfig = args.cameraQualityCheckConfig
            if (cameraQualityCheckConfig.shouldDoAnyChecks.not()) {
                return@withContext null
            }

            // The measured duration is only logged. It covers bitmap decoding, the evaluators, the
            // mapping and the analytics calls inside performChecks.
            val timedCheckResult = measureTimedValue {
                performChecks(cameraQualityCheckConfig, args)
            }

            verificationFlowRepository.setCurrentImageCheckResult(timedCheckResult.value)
            Loggers.Services.verification.i("[CheckPhotoQualityUseCase]: Duration: ${timedCheckResult.duration}")

            timedCheckResult.value
        } ?: run {
            Loggers.Services.verification.i("[CheckPhotoQualityUseCase]: No camera quality checks triggered")

            QualityFeedbackResult.Unevaluated(ImageEvaluationResult.Unevaluated.NoChecksDefined).also {
                verificationFlowRepository.setCurrentImageCheckResult(it)
            }
        }
    }

    /**
     * This function neither switches dispatcher nor checks shouldDoAnyChecks nor writes to the
     * repository. A caller that goes around execute gets none of these.
     */
    internal suspend fun performChecks(
        cameraQualityCheckConfig: ImageQualityCheckConfig,
        args: Args,
    ): QualityFeedbackResult {
        // The delegate closes over args, so the orchestrator's callbacks receive cameraStepId and
        // the event parameters without the orchestrator knowing about Args.
        val evaluatorDelegate = object : PhotoQualityEvaluationOrchestratorDelegate {
            override fun handleUnevaluatedResult(result: ImageEvaluationResult.Unevaluated) {
                // If no qualityEvaluationEvent is configured, the unevaluated event is still sent,
                // carrying only the mapper's parameters.
                reportUnevaluatedCheckResult(result, args.cameraQualityCheckConfig.qualityEvaluationEvent?.parameters.orEmpty())
            }

            override suspend fun checkImageQuality(
                blurConfig: BlurCheckConfig?,
                brightnessConfig: BrightnessCheckConfig?,
            ): ImageEvaluationResult {
                return this@CheckPhotoQualityUseCase.checkImageQuality(blurConfig, brightnessConfig, args.cameraStepId)
            }

            override suspend fun checkFaceQuality(faceConfig: FaceCheckConfig): ImageEvaluationResult {
                return this@CheckPhotoQualityUseCase.checkFaceQuality(faceConfig, args.cameraStepId)
            }
        }

        val evaluationResult = photoQualityEvaluationOrchestrator.performEvaluation(
            blurCheckConfig = cameraQualityCheckConfig.blurCheckConfig,
            brightnessCheckConfig = cameraQualityCheckConfig.brightnessCheckConfig,
            faceCheckConfig = cameraQualityCheckConfig.faceCheckConfig,
            delegate = evaluatorDelegate,
        )

        // Mapping runs before updateSeverityCounter, so shouldIgnoreSeverity sees only failures
        // from earlier calls. For example, with a configured severityTryCount of 2, three severe
        // failures in a row give counts 0, 1 and 2 at mapping time. Only the third ignores severity.
        val feedbackResult = mapQualityFeedbackResult(evaluationResult, args, cameraQualityCheckConfig)

        updateSeverityCounter(evaluationResult)
        logQualityCheckResult(evaluationResult)

        // The evaluated event is sent only when the config defines one. The unevaluated event goes
        // through the delegate whenever the orchestrator reports one.
        args.cameraQualityCheckConfig.qualityEvaluationEvent?.let { event ->
            reportImageQualityEvaluatedEvent(event, evaluationResult)
        }

        return feedbackResult
    }

    /**
     * A Failure keeps both its reason and the whole result. shouldIgnoreSeverity compares the
     * running count with the configured threshold, so a threshold of 0 ignores the severity of
     * every failure.
     */
    private fun mapQualityFeedbackResult(
        evaluationResult: ImageEvaluationResult,
        args: Args,
        cameraQualityCheckConfig: ImageQualityCheckConfig
    ) = when (evaluationResult) {
        ImageEvaluationResult.Success -> QualityFeedbackResult.Success
        is ImageEvaluationResult.Failure -> QualityFeedbackResult.Failure(
            nextStepId = args.nextStepId,
            cameraStepId = args.cameraStepId,
            target = when (args.cameraType) {
                CameraType.FRONT -> QualityFeedbackResult.Target.SELFIE
                CameraType.BACK -> QualityFeedbackResult.Target.DOCUMENT
            },
            mediaPreviewOverlay = args.mediaPreviewOverlay,
            userForceUploadEvent = args.cameraQualityCheckConfig.userForceUploadEvent,
            reason = evaluationResult.reason,
            shouldIgnoreSeverity = severityTryCount >= cameraQualityCheckConfig.severityTryCount,
            imageEvaluationResult = evaluationResult,
        )
        is ImageEvaluationResult.Unevaluated -> QualityFeedbackResult.Unevaluated(evaluationResult)
    }

    /**
     * nextStepId becomes retryStepId on failure, and cameraStepId selects which stored photo files
     * the evaluators read.
     */
    data class Args(
        val nextStepId: String,
        val cameraStepId: String,
        val cameraType: CameraType,
        val mediaPreviewOverlay: MediaPreviewOverlay,
        val cameraQualityCheckConfig: ImageQualityCheckConfig,
    )

    /**
     * Blur and brightness are judged on the preview image file, decoded into a bitmap first. A
     * null decode result is logged with the path and returned as BitmapDecodeError instead of
     * throwing.
     */
    private suspend fun checkImageQuality(
        blurCheckConfig: BlurCheckConfig?,
        brightnessCheckConfig: BrightnessCheckConfig?,
        cameraStepId: String,
    ): ImageEvaluationResult {
        val imagePath = photoProvider.previewImageFile(cameraStepId).absolutePath
        val previewImage = decodeBitmapUseCase.execute(DecodeBitmapUseCase.Args(imagePath))
        return previewImage?.let { image ->
            imageQualityEvaluator.evaluate(args = ImageQualityEvaluator.Args(blurCheckConfig, brightnessCheckConfig, image))
        } ?: run {
            Loggers.Services.verification.e(Throwable("[CheckPhotoQualityUseCase]: Failed to decode bitmap when checking image quality. Path to image: $imagePath"))
            ImageEvaluationResult.Unevaluated.BitmapDecodeError
        }
    }

    private suspend fun checkFaceQuality(
        faceCheckConfig: FaceCheckConfig,
        cameraStepId: String,
    ): ImageEvaluationResult {
        // Face checks read the full image file, not the preview, and pass the file itself rather
        // than a decoded bitmap; a taken photo is never a live frame.
        val imageFile = photoProvider.imageFile(cameraStepId)
        return faceQualityEvaluator.evaluate(
            args = FaceQualityEvaluator.Args(
                source = FaceQualityEvaluator.Args.ImageSource.FileImage(imageFile),
                config = faceCheckConfig,
                isLive = false,
            )
        )
    }

    /**
     * Only failures below acceptance (severe) raise the counter. Success and Unevaluated leave it
     * unchanged, so a good photo does not reset earlier severe failures.
     */
    private fun updateSeverityCounter(imageQualityCheckResult: ImageEvaluationResult) {
        when (imageQualityCheckResult) {
            is ImageEvaluationResult.Failure -> {
                if (imageQualityCheckResult.reason.isBelowAcceptance) severityTryCount++
            }
            ImageEvaluationResult.Success -> {}
            is ImageEvaluationResult.Unevaluated -> {}
        }
    }

    /**
     * Failures log only their reason, while the other outcomes log the whole result.
     */
    private fun logQualityCheckResult(imageQualityCheckResult: ImageEvaluationResult) {
        when (imageQualityCheckResult) {
            ImageEvaluationResult.Success -> {
                Loggers.Services.verification.i("[CheckPhotoQualityUseCase]: Image Quality Check success: $imageQualityCheckResult")
            }
            is ImageEvaluationResult.Failure -> {
                Loggers.Services.verification.i("[CheckPhotoQualityUseCase]: Image Quality Check failure: ${imageQualityCheckResult.reason}")
            }
            is ImageEvaluationResult.Unevaluated -> {
                Loggers.Services.verification.i("[CheckPhotoQualityUseCase]: Image Quality Check unevaluated: $imageQualityCheckResult")
            }
        }
    }

    private fun reportImageQualityEvaluatedEvent(
        event: ActionAnalytics,
        imageQualityCheckResult: ImageEvaluationResult,
    ) {
        // The configured parameters are merged with the mapped result. On a key clash, the
        // mapper's value wins, because Map plus keeps the right-hand entry.
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                eventName = event.eventName,
                parameters = event.parameters + imageEvaluationResultAnalyticsMapper.map(imageQualityCheckResult)
            )
        )
    }

    /**
     * The event name is fixed, and the caller supplies the configured evaluation-event parameters,
     * so both events can be correlated by those parameters.
     */
    private fun reportUnevaluatedCheckResult(imageQualityCheckResult: ImageEvaluationResult, parameters: Map<String, String>) {
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                eventName = ANALYTICS_EVENT_NAME_IMAGE_QUALITY_CHECK_UNEVALUATED,
                parameters = parameters + imageEvaluationResultAnalyticsMapper.map(imageQualityCheckResult)
            )
        )
    }

    private companion object {
        /**
         * The analytics event name for checks that could not be evaluated.
         */
        const val ANALYTICS_EVENT_NAME_IMAGE_QUALITY_CHECK_UNEVALUATED = "Verification Quality Check Unevaluated"
    }
}
