/*
 * Queries the provider behind a uri for only its openable name and size columns, on the IO
 * dispatcher, and returns them with the uri as FileDetails. Each value is read only when the
 * provider gives it, so an unknown size stays null.
 */
package eu.mirivo.verification.core.domain.interactor

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.model.FileDetails
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The display name and size of a file the user picked, as its provider reports them; without a
 * display name the last segment of the uri is the name.
 */
class FileDetailsCollectorUseCase @Inject constructor(
    private val contentResolver: ContentResolver,
    private val dispatchers: DispatchersBundle,
) : SuspendingUseCaseWithArgs<FileDetailsCollectorUseCase.Args, FileDetails> {

    override suspend fun execute(args: Args): FileDetails = withContext(dispatchers.io) {
        var name: String? = null
        var size: Long? = null
        // A null cursor or an empty one leaves both values unset; use closes the cursor once it
        // has been read.
        contentResolver.query(args.uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 for a column the provider doesn't return, so a value is
                // read only with a real index and a non-null cell.
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) name = cursor.getString(nameIndex)
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
            }
        }
        // When the uri has no last path segment either, the name is the empty string.
        FileDetails(args.uri, name ?: args.uri.lastPathSegment.orEmpty(), size)
    }

    data class Args(val uri: Uri)
}
