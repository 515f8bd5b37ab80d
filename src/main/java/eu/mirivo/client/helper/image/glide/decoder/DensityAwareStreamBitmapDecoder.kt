/*
 * Decodes an InputStream to a Bitmap through Glide's StreamBitmapDecoder. For full-size decodes
 * only, it first reads the density from the PNG header (PngHeaderUtil rewinds the stream to the
 * mark set here) and sets it on the decoded bitmap. Whether a source is handled is left to the
 * wrapped decoder.
 */
package eu.mirivo.client.helper.image.glide.decoder

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.request.target.Target
import eu.mirivo.client.utils.PngHeaderUtil
import java.io.InputStream

class DensityAwareStreamBitmapDecoder(
    private val wrappedDecoder: StreamBitmapDecoder,
) : ResourceDecoder<InputStream, Bitmap> {
    override fun handles(source: InputStream, options: Options): Boolean =
        wrappedDecoder.handles(source, options)

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<Bitmap>? {
        // The density is overwritten only when no target width/height is used (no resizing). The
        // header is read before decoding, which uses the stream up.
        val density = if (width == Target.SIZE_ORIGINAL && height == Target.SIZE_ORIGINAL) {
            source.mark(HEADER_MARK_LIMIT)
            PngHeaderUtil.getAndroidImageDensity(source)
        } else {
            null
        }
        return wrappedDecoder.decode(source, width, height, options)?.apply {
            density?.let { get().density = it }
        }
    }

    private companion object {
        // Glide's Downsampler marks its streams with the same limit.
        const val HEADER_MARK_LIMIT = 5 * 1024 * 1024
    }
}
