/*
 * Saves a bitmap to a file as a JPEG at quality 90. saveBitmap is the only public method and hands
 * the work to writeBitmap.
 */
package eu.mirivo.verification.sdk.internal

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject

internal class BitmapSaver @Inject constructor() {

    private fun OutputStream.compressBitmap(bitmap: Bitmap) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, this)
    }

    private fun writeBitmap(bitmap: Bitmap, file: File) {
        // use closes the buffered stream, which flushes it, even when compress throws.
        FileOutputStream(file).buffered().use { outputStream -> outputStream.compressBitmap(bitmap) }
    }

    fun saveBitmap(bitmap: Bitmap, file: File) {
        writeBitmap(bitmap, file)
    }

    companion object
}
