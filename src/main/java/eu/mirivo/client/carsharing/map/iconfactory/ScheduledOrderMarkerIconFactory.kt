/*
 * Renders a scheduled order pin as a bitmap from a single remote image, rounded before it is
 * placed in the pin layout. createIcon follows the same path as the option factory: an LRU cache
 * of bitmaps keyed by descriptor, refilled when missing or when the earlier load failed. It then
 * draws the inflated view into an exact-size bitmap. Unlike the option factory, the anchors come
 * from the descriptor itself.
 */
package eu.mirivo.client.carsharing.map.iconfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import eu.mirivo.client.carsharing.map.databinding.ScheduledOrderPinBinding
import eu.mirivo.client.carsharing.map.mapper.CarsharingVehicleMarkerIcon
import eu.mirivo.client.helper.Preconditions
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.utils.BitmapUtils
import javax.inject.Inject

class ScheduledOrderMarkerIconFactory @Inject constructor(
    context: Context,
    private val imageLoader: ImageLoader,
) {

    private companion object {
        /**
         * Byte budget for bitmaps, enforced through IconsCache.sizeOf.
         */
        const val ICONS_CACHE_SIZE_BYTES = 5 * 1024 * 1024
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    // Doesn't include the size of "isFullyLoaded", should be +1 byte for each key
    private val cache = IconsCache(ICONS_CACHE_SIZE_BYTES)

    fun createIcon(descriptor: IconDescriptor): CarsharingVehicleMarkerIcon {
        // The image is fetched synchronously inside createOrderPinBitmap, so this must run off the
        // main thread.
        Preconditions.checkNotOnMainThread()

        var result = cache[descriptor]
        // A failed load is cached but marked incomplete, so the next request for the same
        // descriptor retries.
        if (result == null || !result.isFullyLoaded) {
            result = createOrderPinBitmap(descriptor)
            cache.put(descriptor, result)
        }

        return CarsharingVehicleMarkerIcon(
            bitmap = result.bitmap,
            anchorX = descriptor.anchorX,
            anchorY = descriptor.anchorY
        )
    }

    private fun createOrderPinBitmap(descriptor: IconDescriptor): IconLoadResult {
        val binding = ScheduledOrderPinBinding.inflate(layoutInflater)

        // Any exception from loading or rounding counts as failure; the pin is still drawn, just
        // without the fetched image.
        val isLoadedSuccessfully: Boolean = try {
            binding.root.setImageBitmap(asRound(imageLoader.loadSyncOrError(descriptor.iconUrl)))
            true
        } catch (_: Exception) {
            false
        }

        return IconLoadResult(
            bitmap = drawView(binding.root),
            isFullyLoaded = isLoadedSuccessfully
        )
    }

    private inner class IconLoadResult(
        val bitmap: Bitmap,
        val isFullyLoaded: Boolean,
    )

    private class IconsCache(cacheSizeBytes: Int) :
        LruCache<IconDescriptor, IconLoadResult>(cacheSizeBytes) {
        override fun sizeOf(key: IconDescriptor, value: IconLoadResult): Int {
            return value.bitmap.allocationByteCount
        }
    }

    private fun drawView(view: View): Bitmap {
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Lays the view out at its measured size from the origin so draw fills the bitmap exactly.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun asRound(bitmap: Bitmap): Bitmap {
        return BitmapUtils.getRoundedBitmap(bitmap)
    }

    /**
     * Anchors are part of equality, so the same URL with different anchors is cached and drawn
     * twice.
     */
    data class IconDescriptor(
        val iconUrl: String,
        val anchorX: Float,
        val anchorY: Float,
    )
}
