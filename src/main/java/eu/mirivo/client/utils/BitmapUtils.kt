/*
 * Bitmap operations shared by the marker icon factories and the camera preview: rotation and
 * cropping to a circle.
 */
package eu.mirivo.client.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

object BitmapUtils {

    /**
     * Returns a new bitmap turned clockwise by the angle, or the same bitmap when the angle is 0;
     * null when there is nothing to rotate.
     */
    fun rotateBitmap(bitmap: Bitmap?, angle: Float): Bitmap? {
        if (bitmap == null || angle == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(angle) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Returns the largest circle centred in the bitmap, with transparent corners.
     */
    fun getRoundedBitmap(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(Matrix().apply { setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f) })
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val radius = size / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        return output
    }
}
