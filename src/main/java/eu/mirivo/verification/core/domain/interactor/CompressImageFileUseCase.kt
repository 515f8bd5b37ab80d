/*
 * Re-encodes an image file in place as JPEG at the given quality, on the default dispatcher, while
 * keeping its EXIF metadata. EXIF is read from the original file first, then the decoded bitmap
 * overwrites the file and the EXIF is saved back. Failures to read or write EXIF are passed to the
 * verification logger's throwInDebug and do not stop compression. If decoding fails, the file is
 * left untouched.
 */
package eu.mirivo.verification.core.domain.interactor

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CompressImageFileUseCase @Inject constructor(
    private val decodeBitmapUseCase: DecodeBitmapUseCase,
    private val dispatchersBundle: DispatchersBundle,
) : SuspendingUseCaseWithArgs<CompressImageFileUseCase.Args, Unit> {

    data class Args(
        val file: File,
        val quality: Int,
    )

    /**
     * args.quality goes straight to Bitmap.compress, which takes 0 to 100; for example, 80 trades
     * some detail for a smaller file.
     */
    override suspend fun execute(args: Args) =
        withContext(dispatchersBundle.default) {
            /**
             * The EXIF must be read before outputStream() truncates the file; afterwards the
             * original metadata would be gone.
             */
            val ei = readExif(args.file)
            val bitmap = decodeBitmapUseCase.execute(DecodeBitmapUseCase.Args(args.file.path))?.bitmap

            if (bitmap != null) {
                // Opening the stream empties the file, so the bitmap has to be fully decoded
                // beforehand, and use closes the stream even if compress throws.
                args.file.outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, args.quality, it)
                    if (ei != null) {
                        // Writes the EXIF captured from the original file into the newly
                        // compressed JPEG.
                        writeExif(ei, args.file)
                    }
                }
            } else {
                Loggers.Services.verification.e("Failed to decode bitmap when compressing image file")
            }
        }

    private fun writeExif(exif: ExifInterface, file: File) = runCatching {
        exif.saveAttributes()
    }.onFailure {
        Loggers.Services.verification
            .throwInDebug(RuntimeException("Cannot add EXIF to file: ${file.absoluteFile}", it))
    }

    private fun readExif(file: File): ExifInterface? {
        return runCatching {
            ExifInterface(file)
        }.onFailure {
            Loggers.Services.verification
                .throwInDebug(RuntimeException("Cannot read EXIF for file: ${file.absoluteFile}", it))
        }.getOrNull()
    }
}
