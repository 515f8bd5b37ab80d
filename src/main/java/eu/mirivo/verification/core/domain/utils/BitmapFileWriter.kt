/*
 * Saves a bitmap to a file as JPEG at quality 90; writeToFile opens the stream, and writeBitmap
 * compresses the bitmap into it.
 */
package eu.mirivo.verification.core.domain.utils

import android.graphics.Bitmap
import java.io.File
import java.io.OutputStream
import javax.inject.Inject

internal class BitmapFileWriter @Inject constructor() {

    fun writeToFile(bitmap: Bitmap, file: File) {
        createFileWriter(bitmap, file)
    }

    /**
     * The stream is buffered and closed by use, even when compression throws; the file is
     * rewritten rather than appended to.
     */
    private fun createFileWriter(bitmap: Bitmap, file: File) =
        file.outputStream().buffered().use { writeBitmap(it, bitmap) }

    private fun writeBitmap(output: OutputStream, bitmap: Bitmap) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, output)
    }

    companion object {
        private const val PHOTO_QUALITY = 90
    }
}
