package eu.mirivo.chat.media

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Compresses a bitmap to JPEG with Android's encoder.
 */
internal class PlatformImageCompressor {

    fun compress(bitmap: Bitmap, quality: Int): ByteArray = ByteArrayOutputStream().use { output ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        output.toByteArray()
    }
}
