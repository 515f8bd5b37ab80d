/*
 * Copies the content behind one URI (a picked photo or file, or a local file) to another, on the
 * IO dispatcher, through the content resolver. The target is overwritten.
 */
package eu.mirivo.verification.core.domain.interactor

import android.content.ContentResolver
import android.net.Uri
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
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
            val output = contentResolver.openOutputStream(args.toFileUri, "wt")
                ?: throw FileNotFoundException("Cannot open ${args.toFileUri}")
            output.use { to -> from.copyTo(to) }
        }
        Unit
    }
}
