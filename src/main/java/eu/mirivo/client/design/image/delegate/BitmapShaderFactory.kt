/*
 * Builds a bitmap shader with clamped edges that draws a bitmap into a viewport of a given size.
 * It attaches a scale-and-translate local matrix only when the bitmap and viewport sizes differ.
 */
package eu.mirivo.client.design.image.delegate

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import kotlin.math.max

class BitmapShaderFactory {

    enum class ScaleType {
        CENTER_CROP
    }

    companion object {
        fun getInstance() = BitmapShaderFactory()
    }

    fun createBitmapShader(bitmap: Bitmap, viewportWidth: Int, viewportHeight: Int, scaleType: ScaleType): Shader {
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        if (bitmap.width != viewportWidth || bitmap.height != viewportHeight) {
            shader.setLocalMatrix(computeTransform(bitmap, viewportWidth, viewportHeight, scaleType))
        }
        return shader
    }

    private fun computeTransform(bitmap: Bitmap, width: Int, height: Int, scaleType: ScaleType): Matrix {
        return when (scaleType) {
            ScaleType.CENTER_CROP -> {
                // Scale is the larger of the width and height ratios, so the bitmap covers the viewport. For
                // example, a 200x400 bitmap in a 100x100 viewport gets a scale of 0.5 and becomes
                // 100x200, so dy = 50 - 100 = -50 keeps the centres aligned.
                val scale = max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)

                // centre the scaled bitmap within the viewport
                val dx = width * 0.5f - bitmap.width * scale * 0.5f
                val dy = height * 0.5f - bitmap.height * scale * 0.5f

                Matrix().apply {
                    setScale(scale, scale)
                    postTranslate(dx, dy)
                }
            }
        }
    }
}
