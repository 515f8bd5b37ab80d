/*
 * Turns ByteBuffer data into a BitmapDrawable by running DensityAwareByteBufferBitmapDecoder and
 * wrapping its bitmap, so any density taken from the PNG header carries into the drawable. The
 * drawable is built with the given Resources, and bitmapPool is handed to the resource wrapper.
 */
package eu.mirivo.client.helper.image.glide.decoder

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource
import java.nio.ByteBuffer

class DensityAwareByteBufferDrawableDecoder(
    private val wrappedDecoder: DensityAwareByteBufferBitmapDecoder,
    private val resources: Resources,
    private val bitmapPool: BitmapPool,
) : ResourceDecoder<ByteBuffer, BitmapDrawable> {
    override fun handles(source: ByteBuffer, options: Options): Boolean =
        wrappedDecoder.handles(source, options)

    override fun decode(source: ByteBuffer, width: Int, height: Int, options: Options): Resource<BitmapDrawable>? =
        wrappedDecoder.decode(source, width, height, options)?.let { bitmapResource ->
            BitmapDrawableResource(BitmapDrawable(resources, bitmapResource.get()), bitmapPool)
        }
}
