/*
 * Decodes a ByteBuffer to a Bitmap through Glide's ByteBufferBitmapDecoder. For full-size decodes
 * only, it then sets the bitmap's density from the value PngHeaderUtil reads out of the same
 * buffer. Whether a source is handled is left entirely to the wrapped decoder.
 */
package eu.mirivo.client.helper.image.glide.decoder

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.request.target.Target
import eu.mirivo.client.utils.PngHeaderUtil
import java.nio.ByteBuffer

class DensityAwareByteBufferBitmapDecoder(
    private val wrappedDecoder: ByteBufferBitmapDecoder,
) : ResourceDecoder<ByteBuffer, Bitmap> {
    override fun handles(source: ByteBuffer, options: Options): Boolean =
        wrappedDecoder.handles(source, options)

    override fun decode(source: ByteBuffer, width: Int, height: Int, options: Options): Resource<Bitmap>? =
        wrappedDecoder.decode(source, width, height, options)?.apply {
            // we overwrite the density only if no target width/height is used (meaning we don't resize!)
            if (width == Target.SIZE_ORIGINAL && height == Target.SIZE_ORIGINAL) {
                // A null density from the header keeps the density the wrapped decoder chose. A
                // request sized to 100x100 skips this block entirely, and a null decode result is
                // returned as null.
                PngHeaderUtil.getAndroidImageDensity(source)?.let {
                    get().density = it
                }
            }
        }
}
