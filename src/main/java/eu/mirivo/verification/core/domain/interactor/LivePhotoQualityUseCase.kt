/*
 * Repeatedly takes a camera preview frame, crops and shrinks it, runs blur, brightness and face
 * checks through the orchestrator, and stores a coarse OK/WARN/BAD/NONE verdict in the
 * verification flow repository. `execute` is the entry point and sends each timer tick to `check`.
 * `check` wraps the caller's bitmap source so frames are cropped and scaled only when an evaluator
 * asks for one. The per-check delegate caches the first frame it gets, so the image and face
 * checks work on the same bitmap. The repository is the only output, and `execute` stays suspended
 * for as long as the interval flow is collected.
 */
package eu.mirivo.verification.core.domain.interactor

import android.graphics.Bitmap
import android.graphics.Rect
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.intervalFlow
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.LiveImageQualityCheckConfig
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.domain.utils.BitmapHolder
import eu.mirivo.verification.core.domain.utils.BitmapHolderSuspendOptional
import eu.mirivo.verification.core.domain.utils.CameraPreviewBitmapUtils
import eu.mirivo.verification.core.domain.utils.photoquality.FaceQualityEvaluator
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityEvaluator
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestrator
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestratorDelegate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class LivePhotoQualityUseCase @Inject constructor(
    private val imageQualityEvaluator: ImageQualityEvaluator,
    private val faceQualityEvaluator: FaceQualityEvaluator,
    private val verificationFlowRepository: VerificationFlowRepository,
    private val dispatchersBundle: DispatchersBundle,
    private val photoQualityEvaluationOrchestrator: PhotoQualityEvaluationOrchestrator
) : SuspendingUseCaseWithArgs<LivePhotoQualityUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        val liveConfig = args.config
        val delayBetweenAssessesMs = liveConfig.delayBetweenAssessesMs
        // A non-positive interval or a config with nothing to check is treated as "no live
        // checks". The repository still receives NONE, so its readers get a defined state instead
        // of whatever result was stored before.
        if (delayBetweenAssessesMs <= 0 || !liveConfig.shouldDoAnyChecks) {
            Loggers.Services.verification.i("[LivePhotoQualityUseCase]: No camera quality checks triggered")
            verificationFlowRepository.setLiveImageCheckResult(LiveQualityFeedbackResult.NONE)
            return
        }

        initPeriodicChecks(
            initialDelay = args.initialDelay,
            config = liveConfig,
            bitmapHolderOptional = args.bitmapHolderOptional,
            previewCutoffRect = args.previewCutoffRect,
            previewWidth = args.previewWidth
        )
    }

    private suspend fun initPeriodicChecks(
        initialDelay: Long,
        config: LiveImageQualityCheckConfig,
        bitmapHolderOptional: BitmapHolderSuspendOptional,
        previewCutoffRect: Rect,
        previewWidth: Int
    ) {
        // `transformLatest` cancels a check that is still running when the next tick arrives. Slow
        // evaluations are therefore dropped rather than queued, and only the newest frame's result
        // can reach the repository.
        intervalFlow(
            initialDelay = initialDelay,
            delay = config.delayBetweenAssessesMs,
            unit = TimeUnit.MILLISECONDS
        ).transformLatest {
            emitAll(
                flow {
                    check(
                        bitmapHolderOptional = bitmapHolderOptional,
                        config = config,
                        previewCutoffRect = previewCutoffRect,
                        previewWidth = previewWidth
                    )
                    // The emitted value carries no data. It exists only so the inner flow
                    // completes and `collect()` has something to drain.
                    emit(Unit)
                }
            )
        }.collect()
    }

    /**
     * Moves all work onto the default dispatcher, so bitmap cropping and evaluation stay off the
     * caller's thread. Being public, it can also run a single check without the timer.
     */
    suspend fun check(
        bitmapHolderOptional: BitmapHolderSuspendOptional,
        config: LiveImageQualityCheckConfig,
        previewCutoffRect: Rect,
        previewWidth: Int
    ): Unit = withContext(dispatchersBundle.default) {
        val startTimestamp = System.currentTimeMillis()

        // This wrapper is lazy: nothing is fetched or cropped until the orchestrator's delegate
        // calls `getBitmap`. A null from the source passes straight through without touching the
        // crop code.
        val newBitmapHolder = object : BitmapHolderSuspendOptional {
            override suspend fun getBitmap(): Bitmap? {
                val bitmap = bitmapHolderOptional.getBitmap() ?: return null
                return createBitmapForLiveCheck(bitmap, previewWidth, previewCutoffRect)
            }
        }
        val result = performChecks(config, newBitmapHolder)
        Loggers.Services.verification.i("[LivePhotoQualityUseCase]: Result: $result")
        verificationFlowRepository.setLiveImageCheckResult(result)

        // The measured time covers fetching and cropping the frame plus every evaluation the
        // orchestrator ran.
        val duration = System.currentTimeMillis() - startTimestamp
        Loggers.Services.verification.i("[LivePhotoQualityUseCase]: Duration: ${duration}ms")
    }

    /**
     * Crops the raw frame to the visible preview area, then caps the width at MAX_BITMAP_WIDTH
     * while keeping the aspect ratio. For example, a 1000×1500 crop gives ratio 0.5 and becomes
     * 500×750. A crop 500 wide or narrower is returned unscaled.
     */
    fun createBitmapForLiveCheck(
        originalBitmap: Bitmap,
        previewWidth: Int,
        previewCutoffRect: Rect,
    ): Bitmap {
        var previewBitmap = CameraPreviewBitmapUtils.createPreviewBitmap(
            originalBitmap,
            previewWidth,
            previewCutoffRect,
            0f
        )
        if (previewBitmap.width > MAX_BITMAP_WIDTH) {
            val ratio = MAX_BITMAP_WIDTH.toFloat() / previewBitmap.width
            // Passing false turns off bilinear filtering for a cheaper resize, since this image
            // only feeds quality heuristics. Integer truncation can shorten the height by up to
            // one pixel.
            previewBitmap = Bitmap.createScaledBitmap(
                previewBitmap,
                MAX_BITMAP_WIDTH,
                (previewBitmap.height * ratio).toInt(),
                false
            )
        }
        return previewBitmap
    }

    private suspend fun performChecks(
        config: LiveImageQualityCheckConfig,
        bitmapHolderOptional: BitmapHolderSuspendOptional
    ): LiveQualityFeedbackResult {
        // A new delegate is built for every check, so its bitmap cache lasts for one evaluation
        // only and never carries a stale frame into the next tick.
        val evaluationOrchestratorDelegate = evaluatorDelegate(bitmapHolderOptional)
        val result = photoQualityEvaluationOrchestrator.performEvaluation(
            blurCheckConfig = config.blurCheckConfig,
            brightnessCheckConfig = config.brightnessCheckConfig,
            faceCheckConfig = config.faceCheckConfig,
            delegate = evaluationOrchestratorDelegate
        )
        val feedbackResult = mapQualityFeedbackResult(result)
        // Logging uses the orchestrator's raw result, which keeps the failure reason, while only
        // the coarse mapped value is returned.
        logQualityCheckResult(result)
        return feedbackResult
    }

    private fun evaluatorDelegate(
        bitmapHolderOptional: BitmapHolderSuspendOptional
    ) = object : PhotoQualityEvaluationOrchestratorDelegate {
        // Holds the first non-null frame so a second delegate call in the same check reuses it
        // instead of fetching and cropping again. A null fetch is not cached, so a later call in
        // the same check tries the source again.
        var cachedBitmap: Bitmap? = null

        override suspend fun checkImageQuality(
            blurConfig: BlurCheckConfig?,
            brightnessConfig: BrightnessCheckConfig?,
        ): ImageEvaluationResult {
            val bitmap = cachedBitmap ?: bitmapHolderOptional.getBitmap()
            return bitmap?.let {
                cachedBitmap = it
                imageQualityEvaluator.evaluate(
                    ImageQualityEvaluator.Args(
                        blurConfig = blurConfig,
                        brightnessConfig = brightnessConfig,
                        bitmapHolder = object : BitmapHolder {
                            override val bitmap: Bitmap = it
                        }
                    )
                )
            } ?: run {
                Loggers.Services.verification.i("[LivePhotoQualityUseCase]: No bitmap provided")
                verificationFlowRepository.setLiveImageCheckResult(LiveQualityFeedbackResult.NONE)
                ImageEvaluationResult.Unevaluated.NoBitmapProvided
            }
        }

        override suspend fun checkFaceQuality(faceConfig: FaceCheckConfig): ImageEvaluationResult {
            val bitmap = cachedBitmap ?: bitmapHolderOptional.getBitmap()
            return bitmap?.let {
                cachedBitmap = it
                faceQualityEvaluator.evaluate(
                    FaceQualityEvaluator.Args(
                        config = faceConfig,
                        source = FaceQualityEvaluator.Args.ImageSource.BitmapImage(it),
                        isLive = true
                    ),
                )
            } ?: run {
                Loggers.Services.verification.i("[LivePhotoQualityUseCase]: No bitmap provided")
                verificationFlowRepository.setLiveImageCheckResult(LiveQualityFeedbackResult.NONE)
                ImageEvaluationResult.Unevaluated.NoBitmapProvided
            }
        }

        // Unevaluated outcomes need no extra handling here, because `mapQualityFeedbackResult`
        // already turns them into NONE.
        override fun handleUnevaluatedResult(result: ImageEvaluationResult.Unevaluated) = Unit
    }

    private fun mapQualityFeedbackResult(
        result: ImageEvaluationResult
    ): LiveQualityFeedbackResult = when (result) {
        is ImageEvaluationResult.Failure -> {
            if (result.isSevere) {
                LiveQualityFeedbackResult.BAD
            } else {
                LiveQualityFeedbackResult.WARN
            }
        }
        is ImageEvaluationResult.Success -> LiveQualityFeedbackResult.OK
        is ImageEvaluationResult.Unevaluated -> LiveQualityFeedbackResult.NONE
    }

    private fun logQualityCheckResult(
        imageQualityCheckResult: ImageEvaluationResult
    ) {
        when (imageQualityCheckResult) {
            is ImageEvaluationResult.Success -> {
                Loggers.Services.verification.i(
                    "[LivePhotoQualityUseCase]: Live Image Quality Check success: $imageQualityCheckResult"
                )
            }
            is ImageEvaluationResult.Failure -> {
                Loggers.Services.verification.i(
                    "[LivePhotoQualityUseCase]: Live Image Quality Check failure: ${imageQualityCheckResult.reason}"
                )
            }
            is ImageEvaluationResult.Unevaluated -> {
                Loggers.Services.verification.i(
                    "[LivePhotoQualityUseCase]: Live Image Quality Check unevaluated: $imageQualityCheckResult"
                )
            }
        }
    }

    /**
     * `initialDelay` is the wait before the first tick and is interpreted in milliseconds by
     * `initPeriodicChecks`. `previewWidth` and `previewCutoffRect` describe how the raw frame is
     * cropped to what the user sees.
     */
    data class Args(
        val initialDelay: Long,
        val bitmapHolderOptional: BitmapHolderSuspendOptional,
        val config: LiveImageQualityCheckConfig,
        val previewCutoffRect: Rect,
        val previewWidth: Int
    )

    companion object {
        /**
         * The width limit, in pixels, for frames passed to the evaluators.
         */
        private const val MAX_BITMAP_WIDTH = 500
    }
}
