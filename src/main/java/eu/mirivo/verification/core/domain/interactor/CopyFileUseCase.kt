/*
 * Copies the content behind a URI (a picked photo or file, read through the content resolver) into
 * a file of the app's own storage named by its file URI, on the IO dispatcher. The target is
 * overwritten.
 */
package eu.mirivo.verification.core.domain.interactor

import android.content.ContentResolver
import android.net.Uri
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CopyFileUseCase @Inject constructor(
    private val contentResolver: ContentResolver,
    private val dispatchers: DispatchersBundle,
) : SuspendingUseCaseWithArgs<CopyFileUseCase.Args, Unit> {

    data class Args(
        val fromFileUri: Uri,
        val toFileUri: Uri,
    )

    override suspend fun execute(args: Args) = withContext(dispatchers.io) {
        val input = contentResolver.openInputStream(args.fromFileUri)
            ?: throw FileNotFoundException("Cannot open ${args.fromFileUri}")
        input.use { from ->
            File(requireNotNull(args.toFileUri.path)).outputStream().use { to -> from.copyTo(to) }
        }
        Unit
    }
}
