package eu.mirivo.verification.core.network.multipart

import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * The uploaded file as the "file" part of the request, named as the user's file is and typed as
 * the content resolver reports it (application/octet-stream when it can't tell).
 */
class VerificationFileToMultiPartMapper @Inject constructor(
    private val fileContentReader: VerificationFileContentReader,
) {

    suspend fun map(fileUri: Uri?): MultipartBody.Part {
        val content = fileContentReader.read(requireNotNull(fileUri) { "No file to upload" })
        val mediaType = (content.mimeType ?: DEFAULT_MIME_TYPE).toMediaTypeOrNull()
        return MultipartBody.Part.createFormData(PART_NAME, content.details.name, content.bytes.toRequestBody(mediaType))
    }

    private companion object {
        const val PART_NAME = "file"
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
