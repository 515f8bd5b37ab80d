/*
 * Copies a photo picked from a Uri into the step's internal image file, compresses that file in
 * place to a byte limit, registers it with the photo provider and then renders a width-bounded
 * preview into the step's preview file. All four steps run in order in one coroutine, and each
 * works on the file the step before it wrote. The photo provider ties the work together by handing
 * out the per-stepId image and preview locations that both this class and later readers share.
 */
package eu.mirivo.verification.core.rib.photopicker.usecase

import android.net.Uri
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.verification.core.domain.interactor.CopyFileUseCase
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase
import eu.mirivo.verification.core.domain.model.FileConfig
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import java.io.File
import javax.inject.Inject

/**
 * The use case will copy the originally picked photo to the position where the internal images should be stored,
 * compress it there and create the preview photo
 */
internal class PrepareSelectedPhotoUseCase @Inject constructor(
    private val photoProvider: VerificationPhotoProvider,
    private val copyFileUseCase: CopyFileUseCase,
    private val photoCompressingUseCase: PhotoCompressingUseCase,
    private val preparePreviewPhotoUseCase: PreparePreviewPhotoUseCase,
) : SuspendingUseCaseWithArgs<PrepareSelectedPhotoUseCase.Args, Unit> {

    /**
     * The stepId picks which internal files are overwritten. fileSizeLimitBytes caps the
     * compressed original, and previewMaxWidthPx caps only the preview.
     */
    data class Args(
        val stepId: String,
        val photoUri: Uri,
        val fileSizeLimitBytes: Long,
        val previewMaxWidthPx: Int,
        val stepAnalyticsParameters: Map<String, String>?,
    )

    /**
     * The order matters: compression must run on the copied file before it is attached, and the
     * preview is built from the compressed file. If any step throws, the steps after it do not
     * run.
     */
    override suspend fun execute(args: Args) = with(args) {
        /**
         * The same stepId always resolves to the same target file, so picking again for a step
         * replaces the earlier photo.
         */
        val photoFile = photoProvider.imageFile(stepId)
        val photoFileUri = Uri.fromFile(photoFile)
        copyFileUseCase.execute(
            CopyFileUseCase.Args(
                fromFileUri = photoUri,
                toFileUri = photoFileUri,
            )
        )

        /**
         * Compression writes back over photoFile itself, so no second copy of the image is kept.
         */
        compressOriginalPhoto(
            photoFile = photoFile,
            fileSizeLimitBytes = fileSizeLimitBytes,
        )
        logger.i("Selected photo is compressed and saved to the internal storage")

        /**
         * The image is attached only after compression, so the provider never receives the
         * uncompressed copy.
         */
        photoProvider.attachImage(
            stepId = stepId,
            imageFile = photoFile,
            config = createSelectedPhotoConfig(),
        )

        preparePhotoPreview(
            stepId = stepId,
            photoFile = photoFile,
            maxWidthPx = previewMaxWidthPx,
            analyticsParameters = stepAnalyticsParameters,
        )
    }

    /**
     * The size limit is wrapped in a FileConfig, and the file is passed as a local file rather
     * than a Uri.
     */
    private suspend fun compressOriginalPhoto(photoFile: File, fileSizeLimitBytes: Long) {
        photoCompressingUseCase.execute(
            PhotoCompressingUseCase.Args(
                fileConfig = FileConfig(
                    maxSizeBytes = fileSizeLimitBytes,
                ),
                file = PhotoCompressingUseCase.Args.LocalCompressingFile(photoFile),
                qualityBaseline = PHOTO_QUALITY_PERCENT,
                null,
            )
        )
    }

    /**
     * The preview is made with isSelfie false and no widthPercentageToCut, so the picked image
     * keeps its full width before scaling to maxWidthPx.
     */
    private suspend fun preparePhotoPreview(
        stepId: String,
        photoFile: File,
        maxWidthPx: Int,
        analyticsParameters: Map<String, String>?,
    ) {
        val previewPhotoFile = photoProvider.previewImageFile(stepId)
        preparePreviewPhotoUseCase.execute(
            PreparePreviewPhotoUseCase.Args(
                originalFile = photoFile,
                targetFile = previewPhotoFile,
                maxWidthPx = maxWidthPx,
                isSelfie = false,
                widthPercentageToCut = null,
                stepAnalyticsParameters = analyticsParameters,
            )
        )
    }

    // Only the fourth flag is set; every other option stays unset
    private fun createSelectedPhotoConfig(): PhotoCaptureConfig = PhotoCaptureConfig(
        null, null, null, true, null, null, null, null, null, null,
    )

    companion object {
        // This quality is fixed for every selected photo and is not set through Args.
        private const val PHOTO_QUALITY_PERCENT = 85
    }

    /**
     * The logger is set up when the instance is created, so it is ready before execute runs even
     * though it is declared last.
     */
    private val logger: Logger = Loggers.Services.verification
}
