/*
 * Where the flow keeps the photos of its steps: one image file and one preview file per step under
 * the app's files directory, and the images attached to each step with the capture config each was
 * taken with, for the upload of that step.
 */
package eu.mirivo.verification.core.rib

import android.content.Context
import android.net.Uri
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import java.io.File
import javax.inject.Inject

class VerificationPhotoProvider @Inject constructor(
    private val context: Context,
) {

    private val attachments = mutableMapOf<String, MutableMap<PhotoCaptureConfig, Uri>>()

    fun imageFile(stepId: String): File = File(photosDirectory(), "$stepId.jpg")

    fun previewImageFile(stepId: String): File = File(photosDirectory(), "${stepId}_preview.jpg")

    fun attachImage(stepId: String, imageFile: File, config: PhotoCaptureConfig) {
        attachments.getOrPut(stepId) { mutableMapOf() }[config] = Uri.fromFile(imageFile)
    }

    /**
     * Null when nothing was attached to the step.
     */
    fun getImageAttachmentsForStep(stepId: String): Map<PhotoCaptureConfig, Uri>? = attachments[stepId]?.toMap()

    private fun photosDirectory(): File = File(context.filesDir, PHOTOS_DIRECTORY).apply { mkdirs() }

    private companion object {
        const val PHOTOS_DIRECTORY = "verification_photos"
    }
}
