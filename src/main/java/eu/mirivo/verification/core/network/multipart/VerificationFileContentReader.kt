/*
 * Turns a content Uri into one in-memory record. The file details use case runs first, on the
 * caller's dispatcher. Then the whole stream is read and the type is looked up on the IO
 * dispatcher. VerificationFileToMultiPartMapper wraps the resulting bytes as the upload's file
 * part.
 */
package eu.mirivo.verification.core.network.multipart

import android.content.ContentResolver
import android.net.Uri
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase
import eu.mirivo.verification.core.domain.model.FileDetails
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Reads a picked or captured file through the content resolver: its name and size, its type and
 * its bytes, off the main thread.
 */
class VerificationFileContentReader @Inject constructor(
    private val contentResolver: ContentResolver,
    private val fileDetailsCollectorUseCase: FileDetailsCollectorUseCase,
    private val dispatchersBundle: DispatchersBundle,
) {

    suspend fun read(uri: Uri): FileContent {
        val details = fileDetailsCollectorUseCase.execute(FileDetailsCollectorUseCase.Args(uri))
        return withContext(dispatchersBundle.io) {
            // readBytes loads the whole file into memory, and use closes the stream even if
            // reading throws. When the resolver gives no stream, the caller gets an
            // IllegalStateException.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IllegalStateException("Cannot open $uri")
            // mimeType stays null when the resolver can't tell the type, and the multipart mapper
            // then falls back to application/octet-stream.
            FileContent(details, contentResolver.getType(uri), bytes)
        }
    }

    class FileContent(
        val details: FileDetails,
        val mimeType: String?,
        val bytes: ByteArray,
    )
}
