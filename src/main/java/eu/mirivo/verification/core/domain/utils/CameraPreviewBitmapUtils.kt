/*
 * Turns a camera preview snapshot into the preview bitmap by rotating it, then optionally scaling
 * it to a width, then optionally cropping it. Each step works on the previous step's output, so
 * the crop rectangle is in the coordinates of the rotated and scaled image.
 */
package eu.mirivo.verification.core.domain.utils

import android.graphics.Bitmap
import android.graphics.Rect
import eu.mirivo.client.utils.BitmapUtils

object CameraPreviewBitmapUtils {

    fun createPreviewBitmap(
        cameraPreviewSnapshotBitmap: Bitmap,
        widthToScale: Int?,
        cutoffRect: Rect?,
        rotationAngle: Float,
        exceptionHandler: ((Exception) -> Unit)? = null,
    ): Bitmap {
        // Any exception ends the chain, and the bitmap from the last step that worked is returned;
        // a failed rotation returns the input unchanged.
        var resultBitmap: Bitmap = cameraPreviewSnapshotBitmap
        try {
            resultBitmap = BitmapUtils.rotateBitmap(resultBitmap, rotationAngle)!!
            if (widthToScale != null) {
                resultBitmap = createScaledBitmapForPreview(
                    bitmap = resultBitmap,
                    width = widthToScale
                )
            }
            if (cutoffRect != null) {
                // A rectangle reaching outside the scaled bitmap makes Android throw here, so the
                // uncropped bitmap is returned.
                resultBitmap = Bitmap.createBitmap(
                    resultBitmap,
                    cutoffRect.left,
                    cutoffRect.top,
                    cutoffRect.width(),
                    cutoffRect.height()
                )
            }
        } catch (exception: Exception) {
            exceptionHandler?.invoke(exception)
        }

        return resultBitmap
    }

    private fun createScaledBitmapForPreview(
        bitmap: Bitmap,
        width: Int,
    ): Bitmap {
        // The aspect ratio is kept, so 540 against 1080x1920 gives ratio 0.5 and height 960,
        // truncated by toInt; filtering is off.
        val scaleRatio = width.toDouble() / bitmap.width
        val height = (bitmap.height * scaleRatio).toInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }
}
