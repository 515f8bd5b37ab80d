/*
 * Keeps an image as PNG bytes so it survives Java serialization; the secondary constructor encodes
 * a bitmap, and the bitmap property decodes those bytes back.
 */
package eu.mirivo.client.design.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.Serializable

class BitmapSerializableWrapper(private var bytes: ByteArray) : Serializable {

    constructor(bitmap: Bitmap) : this(getBytesFromBitmap(bitmap))

    /**
     * Decodes the bytes on every access, so callers that read it repeatedly should keep the
     * result.
     */
    val bitmap: Bitmap
        get() = getBitmapFromBytes(bytes)

    private companion object {

        const val FULL_BITMAP_QUALITY = 100

        fun getBytesFromBitmap(bitmap: Bitmap): ByteArray {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, FULL_BITMAP_QUALITY, stream)
            return stream.toByteArray()
        }

        fun getBitmapFromBytes(bytes: ByteArray): Bitmap =
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
