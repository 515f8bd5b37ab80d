/*
 * Decodes the image file at a path into a bitmap, on the IO dispatcher. A file that is missing or
 * can't be decoded gives null.
 */
package eu.mirivo.verification.core.domain.interactor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.utils.BitmapHolder
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DecodeBitmapUseCase @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
) : SuspendingUseCaseWithArgs<DecodeBitmapUseCase.Args, BitmapHolder?> {

    data class Args(
        val path: String,
    )

    override suspend fun execute(args: Args): BitmapHolder? = withContext(dispatchersBundle.io) {
        BitmapFactory.decodeFile(args.path)?.let { decoded ->
            object : BitmapHolder {
                override val bitmap: Bitmap = decoded
            }
        }
    }
}
