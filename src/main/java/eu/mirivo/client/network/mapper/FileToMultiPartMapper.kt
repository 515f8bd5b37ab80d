/*
 * Wraps a file as a multipart form-data part, picking its content type from the file name's
 * extension. The one-argument map uses the "file" field; the two-argument map takes the field from
 * MultipartType, and the file's name becomes the part's filename.
 */
package eu.mirivo.client.network.mapper

import eu.mirivo.client.utils.logger.Loggers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileToMultiPartMapper @Inject constructor() {

    fun map(from: File): MultipartBody.Part {
        return map(from, MultipartType.PART_FILE)
    }

    fun map(from: File, multipartType: MultipartType): MultipartBody.Part {
        val fileRequestBody = from.asRequestBody(getFileMimeType(from))
        return MultipartBody.Part.createFormData(multipartType.value, from.name, fileRequestBody)
    }

    private fun getFileMimeType(file: File): MediaType? {
        return when {
            // Extensions are matched case-sensitively, so "photo.PNG" falls through to the else
            // branch.
            file.name.endsWith(".txt") -> {
                "text/plain"
            }
            file.name.endsWith(".png") -> {
                "image/png"
            }
            file.name.endsWith(".jpg") || file.name.endsWith(".jpeg") -> {
                "image/jpeg"
            }
            else -> {
                // Unknown extensions are logged as an error but not thrown; the part is still
                // built as application/binary.
                val throwable = IllegalArgumentException("unexpected file extension ${file.path}")
                Loggers.Core.network.e(throwable)
                "application/binary"
            }
        }.toMediaTypeOrNull()
    }
}
