/*
 * Makes a grayscale copy of a bitmap by drawing it onto a new ARGB_8888 bitmap of the same size.
 * The drawing goes through a shared, lazily built Paint with a color-matrix filter, and the source
 * bitmap is left unchanged.
 */
package eu.mirivo.client.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

object GrayscaleConverter {
    /**
     * Each of R, G and B becomes 0.2989 R + 0.5870 G + 0.1140 B while alpha passes through, so
     * pure red 255 turns into gray 76.
     */
    private val grayMatrix = ColorMatrix().apply {
        set(
            floatArrayOf(
                0.2989f, 0.5870f, 0.1140f, 0f, 0f,
                0.2989f, 0.5870f, 0.1140f, 0f, 0f,
                0.2989f, 0.5870f, 0.1140f, 0f, 0f,
                0f,      0f,      0f,      1f, 0f
            )
        )
    }

    private val grayFilter by lazy { ColorMatrixColorFilter(grayMatrix) }
    private val paint by lazy { Paint().apply { colorFilter = grayFilter } }

    fun toGrayscale(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
