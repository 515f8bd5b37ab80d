/*
 * Produces tinted and downscaled copies of bitmaps. The original bitmap is returned untouched only
 * when the tint is null.
 */
package eu.mirivo.client.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

fun Bitmap.tint(context: Context, @ColorInt tint: Int?): Bitmap {
    tint ?: return this
    return Paint()
        .apply {
            // SRC_IN paints the filter color only where the source has alpha, so the bitmap keeps
            // its shape in the new color.
            colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN)
        }
        .let { paint ->
            Bitmap
                .createBitmap(width, height, Bitmap.Config.ARGB_8888)
                .apply {
                    // Copying the density makes the tinted copy draw at the same size as the
                    // source.
                    density = this@tint.density
                }
                .let { bitmap ->
                    Canvas(bitmap).drawBitmap(this, 0f, 0f, paint)
                    bitmap
                }
        }
}

fun Bitmap.resize(context: Context, @DimenRes maxSide: Int): Bitmap {
    return resize(context.dimenPx(maxSide))
}

fun Bitmap.resize(maxSizePx: Int): Bitmap {
    val aspectRatio = width.toDouble() / height
    val width: Int
    val height: Int
    // The longer side becomes maxSizePx and the other side keeps the aspect ratio. For example,
    // 400x200 with a limit of 100 gives a ratio of 2.0 and a result of 100x50. A square bitmap
    // takes the else branch.
    if (aspectRatio > 1) {
        width = maxSizePx
        height = (width / aspectRatio).toInt()
    } else {
        height = maxSizePx
        width = (height * aspectRatio).toInt()
    }
    return Bitmap.createScaledBitmap(this, width, height, true)
}
