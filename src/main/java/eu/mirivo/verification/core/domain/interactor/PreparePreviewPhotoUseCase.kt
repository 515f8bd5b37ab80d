/*
 * Makes the preview image of a photo: decodes the photo, turns it upright as its EXIF says, scales
 * it down to the preview width, cuts the given share of its width off both sides and writes the
 * result to the preview file. A step of that chain that fails is reported to analytics with the
 * step's analytics parameters, and the preview keeps the result of the steps before it.
 */
package eu.mirivo.verification.core.domain.interactor

import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.exifinterface.media.ExifInterface
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.utils.BitmapFileWriter
import eu.mirivo.verification.core.domain.utils.CameraPreviewBitmapUtils
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PreparePreviewPhotoUseCase @Inject internal constructor(
    private val fileWriter: BitmapFileWriter,
    private val dispatchers: DispatchersBundle,
    private val analyticsManager: AnalyticsManager,
) : SuspendingUseCaseWithArgs<PreparePreviewPhotoUseCase.Args, Unit> {

    /**
     * [widthPercentageToCut] is the share of the scaled width, in percent, cut off in equal parts
     * on the left and the right; null keeps the whole width.
     */
    data class Args(
        val originalFile: File,
        val targetFile: File,
        val maxWidthPx: Int,
        val isSelfie: Boolean,
        val widthPercentageToCut: Float?,
        val stepAnalyticsParameters: Map<String, String>?,
    )

    override suspend fun execute(args: Args) = withContext(dispatchers.default) {
        val original = BitmapFactory.decodeFile(args.originalFile.path)
            ?: throw IOException("Cannot decode ${args.originalFile.absolutePath}")
        val rotation = rotationDegrees(args.originalFile)
        val uprightWidth = if (rotation % 180 == 0) original.width else original.height
        val uprightHeight = if (rotation % 180 == 0) original.height else original.width
        val width = minOf(args.maxWidthPx, uprightWidth)
        val height = uprightHeight * width / uprightWidth
        val preview = CameraPreviewBitmapUtils.createPreviewBitmap(
            cameraPreviewSnapshotBitmap = original,
            widthToScale = width,
            cutoffRect = args.widthPercentageToCut?.let { percentage ->
                val cut = (width * percentage / 100 / 2).toInt()
                Rect(cut, 0, width - cut, height)
            },
            rotationAngle = rotation.toFloat(),
            exceptionHandler = { reportFailure(it, args) },
        )
        fileWriter.writeToFile(preview, args.targetFile)
    }

    private fun rotationDegrees(file: File): Int = runCatching {
        ExifInterface(file).rotationDegrees
    }.getOrDefault(0)

    private fun reportFailure(exception: Exception, args: Args) {
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                eventName = EVENT_PREVIEW_FAILED,
                parameters = args.stepAnalyticsParameters.orEmpty() + mapOf(
                    "is_selfie" to args.isSelfie.toString(),
                    "verification_error_message" to exception.message.toString(),
                ),
            )
        )
    }

    private companion object {
        const val EVENT_PREVIEW_FAILED = "Verification Preview Photo Failed"
    }
}
