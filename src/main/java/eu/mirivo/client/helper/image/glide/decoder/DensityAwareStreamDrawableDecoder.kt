/*
 * Does the same wrapping as the ByteBuffer drawable decoder, but for InputStream sources.
 * DensityAwareStreamBitmapDecoder produces the bitmap and decides which streams are handled. The
 * result becomes a BitmapDrawable built with the given Resources and tracked with bitmapPool.
 */
package eu.mirivo.client.helper.image.glide.decoder

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource
import java.io.InputStream

class DensityAwareStreamDrawableDecoder(
    private val wrappedDecoder: DensityAwareStreamBitmapDecoder,
    private val resources: Resources,
    private val bitmapPool: BitmapPool,
) : ResourceDecoder<InputStream, BitmapDrawable> {
    override fun handles(source: InputStream, options: Options): Boolean =
        wrappedDecoder.handles(source, options)

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<BitmapDrawable>? =
        wrappedDecoder.decode(source, width, height, options)?.let { bitmapResource ->
            BitmapDrawableResource(BitmapDrawable(resources, bitmapResource.get()), bitmapPool)
        }
}
