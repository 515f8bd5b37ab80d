/*
 * Turns a scheduled option's title, optional leading image and vehicle state into a marker bitmap
 * for the map. createIcon first checks an LRU cache keyed by IconDescriptor and limited by bitmap
 * bytes. On a miss, or when the cached entry was drawn without its leading image, it builds a
 * fresh view from ScheduledOptionPinBinding. It styles that view by state, loads the image
 * synchronously and rasterizes it. Results whose image failed are still cached and returned, but
 * they are redrawn on the next request.
 */
package eu.mirivo.client.carsharing.map.iconfactory

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.Canvas
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.UNSPECIFIED
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState
import eu.mirivo.client.carsharing.map.databinding.ScheduledOptionPinBinding
import eu.mirivo.client.carsharing.map.mapper.CarsharingVehicleMarkerIcon
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.helper.Preconditions
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.resources.R
import javax.inject.Inject

class ScheduledOptionMarkerIconFactory @Inject constructor(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {

    private companion object {
        /**
         * Budget in bytes, not entries, because IconsCache.sizeOf reports each bitmap's allocation
         * size.
         */
        const val ICONS_CACHE_SIZE_BYTES = 25 * 1024 * 1024

        const val ANCHOR_HALF_WIDTH = 0.5f
        /**
         * Every icon from this factory gets these same anchors, whatever its descriptor.
         */
        const val PIN_ANCHOR_VERTICAL = 0.866f
    }

    private val layoutInflater = LayoutInflater.from(context)

    // Doesn't include the size of "fullyDrawn", should be +1 byte for each key
    private val cache = IconsCache(ICONS_CACHE_SIZE_BYTES)

    fun createIcon(descriptor: IconDescriptor): CarsharingVehicleMarkerIcon {
        // The leading image is loaded synchronously and the view is measured and drawn inline, so
        // callers must already be on a background thread.
        Preconditions.checkNotOnMainThread()

        var result = cache[descriptor]
        // Retry rule: if a first call fails to load the leading image, it caches and returns a
        // bitmap without it, and the next call for an equal descriptor redraws.
        if (result == null || !result.fullyDrawn) {
            result = createMarkerBitmap(descriptor)
            cache.put(descriptor, result)
        }

        return CarsharingVehicleMarkerIcon(
            bitmap = result.bitmap,
            anchorX = ANCHOR_HALF_WIDTH,
            anchorY = PIN_ANCHOR_VERTICAL
        )
    }

    private fun createMarkerBitmap(descriptor: IconDescriptor): MarkerBitmapDrawResult {
        // A new binding per draw, so no view state leaks between descriptors.
        val binding = ScheduledOptionPinBinding.inflate(layoutInflater)
        binding.root.setBackgroundResource(descriptor.getMarkerBackground())

        // Stays true when there is no URL, so icon-less descriptors count as complete after their
        // first draw.
        var isLeadingDrawSuccessful = true
        if (descriptor.leadingIconUrl != null) {
            try {
                binding.leadingIcon.setImageBitmap(
                    imageLoader.loadSyncOrError(descriptor.leadingIconUrl)
                )
                binding.leadingIcon.isVisible = true
            } catch (_: Exception) {
                // On failure the icon is hidden and the marker is still drawn with the title
                // alone.
                binding.leadingIcon.isGone = true
                isLeadingDrawSuccessful = false
            }
        } else {
            binding.leadingIcon.isGone = true
        }

        binding.title.setTextColor(descriptor.getTextColor())
        binding.title.text = descriptor.titleHtml
        // Text and icon tint use the same state mapping, so both switch together on the dark
        // SELECTED background.
        binding.leadingIcon.tint(descriptor.getIconTint())

        return MarkerBitmapDrawResult(
            bitmap = drawView(binding.root),
            fullyDrawn = isLeadingDrawSuccessful
        )
    }

    private fun drawView(view: View): Bitmap {
        // UNSPECIFIED on both axes lets the view take its natural wrap size, which then sets the
        // bitmap's exact dimensions.
        view.measure(
            MeasureSpec.makeMeasureSpec(0, UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @DrawableRes
    private fun IconDescriptor.getMarkerBackground(): Int {
        // NORMAL and UNSELECTED share one background; only SELECTED uses the dark variant.
        return when (state) {
            CarsharingMapVehicleState.NORMAL,
            CarsharingMapVehicleState.UNSELECTED -> R.drawable.bg_carsharing_option_marker
            CarsharingMapVehicleState.SELECTED -> R.drawable.bg_carsharing_option_marker_dark
        }
    }

    private fun IconDescriptor.getTextColor(): ColorStateList? {
        val colorName = when (state) {
            CarsharingMapVehicleState.NORMAL,
            CarsharingMapVehicleState.UNSELECTED -> UiKitColorName.STATIC_CONTENT_PRIMARY_DARK
            CarsharingMapVehicleState.SELECTED -> UiKitColorName.STATIC_CONTENT_PRIMARY_LIGHT
        }
        return context.colorStateList(colorName)
    }

    private fun IconDescriptor.getIconTint(): ColorStateList? {
        val colorName = when (state) {
            CarsharingMapVehicleState.NORMAL,
            CarsharingMapVehicleState.UNSELECTED -> UiKitColorName.STATIC_CONTENT_PRIMARY_DARK
            CarsharingMapVehicleState.SELECTED -> UiKitColorName.STATIC_CONTENT_PRIMARY_LIGHT
        }
        return context.colorStateList(colorName)
    }

    /**
     * Data-class equality makes this the cache key: equal title, URL and state reuse one entry.
     */
    data class IconDescriptor(
        val titleHtml: String,
        val leadingIconUrl: String?,
        val state: CarsharingMapVehicleState,
    )

    private inner class MarkerBitmapDrawResult(
        val bitmap: Bitmap,
        val fullyDrawn: Boolean,
    )

    private class IconsCache(cacheSizeBytes: Int) :
        LruCache<IconDescriptor, MarkerBitmapDrawResult>(cacheSizeBytes) {
        /**
         * Counts bytes, so maxSize is a byte budget; for example a 200x80 ARGB_8888 bitmap is
         * 64,000 bytes, and about 409 of those fit in 25 MiB.
         */
        override fun sizeOf(key: IconDescriptor, value: MarkerBitmapDrawResult): Int {
            return value.bitmap.allocationByteCount
        }
    }
}
