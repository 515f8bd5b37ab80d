/*
 * Uploads the photos attached to one verification step, split into three tiers by each
 * PhotoCaptureConfig. execute moves to the io dispatcher, reads the step's image map and returns
 * early when there is none; uploadImages then divides the keys into crop, main and optional
 * groups. Crop and main photos are uploaded one after another and awaited, and each main upload's
 * response goes to HandleVerificationFlowUseCase. Optional photos are launched in a separate
 * scope, so execute can return before they finish, and their failures are sent to analytics
 * instead of being thrown. Every upload fetches its own integrity token right before it is sent.
 */
package eu.mirivo.verification.core.domain.interactor

import android.net.Uri
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.network.util.serverResponseCode
import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitMultiFormRequestUseCase @Inject internal constructor(
    private val verificationNetworkRepository: VerificationNetworkRepository,
    internal val requestIntegrityTokenProvider: VerificationIntegrityTokenProvider,
    private val photoProvider: VerificationPhotoProvider,
    private val handleVerificationFlowUseCase: HandleVerificationFlowUseCase,
    private val dispatchersBundle: DispatchersBundle,
    private val analyticsManager: AnalyticsManager,
) : SuspendingUseCaseWithArgs<SubmitMultiFormRequestUseCase.Args, Unit> {

    data class Args(
        val stepId: String,
        val flowRunUuid: String,
    )

    /**
     * Completes once every crop and main upload has finished; optional uploads may still be
     * running when it returns.
     */
    override suspend fun execute(args: Args) = withContext(dispatchersBundle.io) {
        // Upload the images attached to this step, if any
        val imageAttachmentsForStep = photoProvider.getImageAttachmentsForStep(args.stepId)
            ?: return@withContext

        uploadImages(
            images = imageAttachmentsForStep,
            args = args,
        )
    }

    private suspend fun uploadImages(
        images: Map<PhotoCaptureConfig, Uri>,
        args: Args,
    ) {
        // The mutable copy lets each tier remove its keys so no photo is uploaded twice. Crop is
        // checked first, so a config with crop true and main true counts as crop only. For
        // example, A (crop, main), B (main) and C (neither) give crop [A], main [B] and optional
        // [C].
        val toUpload = images.keys.toMutableSet()

        val imagesToCrop =
            toUpload
                .filter { it.crop == true }
        toUpload.removeAll(imagesToCrop.toSet())

        val mainImages = toUpload
            .filter { it.main }
        toUpload.removeAll(mainImages.toSet())

        val optionalImages = toUpload.toList()

        // Uploads here are sequential and uncaught. A failure in the token fetch or in the upload
        // leaves execute and skips the rest of the main and optional photos.
        for (crop in imagesToCrop) {
            val photoUri = images[crop] ?: continue
            // Each upload requests a fresh integrity token
            val integrityContent = requestIntegrityTokenProvider.getIntegrity()
            uploadPhoto(
                args = args,
                photoUri = photoUri,
                config = crop,
                integrityContent = integrityContent,
            )
        }

        for (main in mainImages) {
            val photoUri = images[main] ?: continue
            // Each upload requests a fresh integrity token; the returned flow is handled afterwards
            val integrityContent = requestIntegrityTokenProvider.getIntegrity()
            // Each main photo's response is handled before the next main upload starts.
            uploadMainPhoto(
                args = args,
                photoUri = photoUri,
                config = main,
                integrityContent = integrityContent,
            )
        }

        // Reached only after every crop and main upload has succeeded.
        uploadOptionalPhotos(
            optional = optionalImages,
            images = images,
            args = args,
        )
    }

    private fun uploadOptionalPhotos(
        optional: List<PhotoCaptureConfig>,
        images: Map<PhotoCaptureConfig, Uri>,
        args: Args,
    ) {
        // A new scope that is not tied to the caller. The caller never waits for this work, and
        // cancelling the caller does not cancel it.
        CoroutineScope(dispatchersBundle.io).launch {
            optional
                .mapNotNull { config ->
                    val photoUri = images[config] ?: return@mapNotNull null

                    // One async per photo, so optional uploads run at the same time; awaitAll
                    // waits for all of them, and the returned Results are not used.
                    async {
                        // Timeouts and errors are reported as failures, other cancellations propagate
                        val result = try {
                            val integrityContent = requestIntegrityTokenProvider.getIntegrity()
                            uploadPhoto(
                                args = args,
                                photoUri = photoUri,
                                config = config,
                                integrityContent = integrityContent,
                            )
                            Result.success(Unit)
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Result.failure(e)
                        }

                        result.exceptionOrNull()?.let { error ->
                            notifyOptionalUploadFailure(error, args.stepId, args.flowRunUuid)
                        }

                        result
                    }
                }.awaitAll()
        }
    }

    /**
     * The step and flow run ids are always sent. The message and the server response code are
     * added only when they are non-null.
     */
    internal fun notifyOptionalUploadFailure(error: Throwable, stepId: String, flowRunUUID: String) {
        val data = mutableMapOf(
            "verification_step_id" to stepId,
            "verification_flow_run_uuid" to flowRunUUID,
        )

        error.message?.let {
            data["verification_error_message"] = it
        }

        error.serverResponseCode()?.let {
            data["verification_error_server_code"] = it.toString()
        }

        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                "Verification Upload Optional Failed",
                data
            )
        )
    }

    private suspend fun uploadMainPhoto(
        args: Args,
        photoUri: Uri,
        config: PhotoCaptureConfig,
        integrityContent: IntegrityContent?,
    ) {
        // Unlike uploadPhoto, this call's response is passed on for flow handling.
        verificationNetworkRepository.uploadPhotoRequestingSteps(
            stepId = args.stepId,
            flowRunUuid = args.flowRunUuid,
            fileUri = photoUri,
            photoCaptureConfig = config,
            integrityContent = integrityContent,
        ).let {
            handleVerificationFlowUseCase.execute(
                HandleVerificationFlowUseCase.Args(
                    flow = it,
                ),
            )
        }
    }

    internal suspend fun uploadPhoto(
        args: Args,
        photoUri: Uri,
        config: PhotoCaptureConfig,
        integrityContent: IntegrityContent?,
    ) {
        verificationNetworkRepository.uploadPhoto(
            stepId = args.stepId,
            flowRunUuid = args.flowRunUuid,
            fileUri = photoUri,
            photoCaptureConfig = config,
            integrityContent = integrityContent,
        )
    }
}
