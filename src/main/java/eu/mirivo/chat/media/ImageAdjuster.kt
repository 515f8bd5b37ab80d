/*
 * Turns raw image bytes into a Bitmap that is ready to upload. adjust decodes the bytes and builds
 * one Matrix that first rotates by the EXIF orientation and then downscales. It then draws a new
 * bitmap through that matrix. The orientation is read from the file at path, not from the bytes,
 * so path must name the same image as content.
 */
package eu.mirivo.chat.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import co.touchlab.kermit.Logger
import java.io.IOException

/**
 * Decodes an image, turns it as its EXIF orientation says and scales it so that its longer side is
 * at most MAX_SIDE pixels.
 */
internal class ImageAdjuster(private val logger: Logger) {

    fun adjust(content: ByteArray, path: String): Bitmap {
        val bitmap = BitmapFactory.decodeByteArray(content, 0, content.size)
            ?: throw IOException("Not an image: $path")
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees(path))
        val longerSide = maxOf(bitmap.width, bitmap.height)
        if (longerSide > MAX_SIDE) {
            // For example, a 4000x3000 photo gives a scale of 1920/4000 = 0.48, so the result is
            // 1920x1440. Rotating by 90 degrees does not change which side is longer.
            val scale = MAX_SIDE.toFloat() / longerSide
            matrix.postScale(scale, scale)
        }
        logger.d { "Adjusting ${bitmap.width}x${bitmap.height} image" }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun rotationDegrees(path: String): Float = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            // Every other orientation, including the mirrored ones, gives no rotation.
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (exception: IOException) {
        // If the file's EXIF data cannot be read, the image is left unrotated and adjust still
        // succeeds.
        0f
    }

    private companion object {
        const val MAX_SIDE = 1920
    }
}
