/*
 * Renders carsharing vehicle map markers into bitmaps, in five shapes: a dot, a regular pin, a
 * tooltip pin, and compact forms of the last two. createIcon takes a descriptor and checks a
 * byte-bounded LRU cache. On a miss, or when the cached icon had an image that failed to load, it
 * inflates the matching layout and loads images synchronously through ImageLoader. It then fills
 * in badges and text, draws the view offscreen and applies state-dependent grayscale. The
 * resulting bitmap is cached with a flag saying whether every required image loaded. The anchor
 * fractions are then computed from the descriptor type and state.
 */
package eu.mirivo.client.carsharing.map.mapper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.client.carsharing.domain.model.CarVehicleMarkerImageEffect
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleBadgeContent
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState.NORMAL
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState.SELECTED
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState.UNSELECTED
import eu.mirivo.client.carsharing.map.databinding.CarsharingVehicleDotPinBinding
import eu.mirivo.client.carsharing.map.databinding.CarsharingVehicleRegularPinBinding
import eu.mirivo.client.carsharing.map.databinding.CarsharingVehicleRegularPinCompactBinding
import eu.mirivo.client.carsharing.map.databinding.CarsharingVehicleTooltipPinBinding
import eu.mirivo.client.carsharing.map.databinding.CarsharingVehicleTooltipPinCompactBinding
import eu.mirivo.client.carsharing.map.view.CarsharingBadgesView
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.setExactSize
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.client.helper.Preconditions
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.utils.BitmapUtils
import eu.mirivo.client.utils.GrayscaleConverter
import java.util.concurrent.ExecutionException
import javax.inject.Inject

/**
 * Keeps one cache per instance, so icons are only reused across calls made on the same factory.
 */
internal class CarsharingVehicleMarkerIconFactory @Inject constructor(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val mapVehicleBadgeUiMapper: CarsharingMapVehicleBadgeUiMapper,
) {
    /**
     * Anchor values are fractions of the bitmap size, measured from its top-left corner; for
     * example, 0.95 puts the map point at 95% of the icon height, near the pin tip.
     */
    private companion object {
        const val ANCHOR_HALF_WIDTH = 0.5f
        const val ANCHOR_HALF_HEIGHT = 0.5f
        const val ANCHOR_REGULAR_Y = 0.95f
        const val ANCHOR_REGULAR_COMPACT_Y = 0.9f
        const val ANCHOR_REGULAR_COMPACT_SELECTED_Y = 0.91f
        const val ANCHOR_TOOLTIP_Y = 0.95f
        const val ANCHOR_TOOLTIP_COMPACT_Y = 0.9f
        const val ANCHOR_TOOLTIP_COMPACT_SELECTED_Y = 0.91f
        const val REGULAR_COMPACT_PIN_SELECTED_IMAGE_SIZE_DP = 48f
        const val TOOLTIP_COMPACT_PIN_SELECTED_IMAGE_SIZE_DP = 48f
        /**
         * Alpha values on the 0–255 scale: 153 / 255 = 0.6, so the dimmed vehicle image keeps 60%
         * opacity.
         */
        const val OPAQUE_ALPHA = 255
        const val TRANSPARENT_60_ALPHA = 153
        const val TOOLTIP_PIN_ARROW_CENTER_X_DP = 38f
        /**
         * 25 * 1024 * 1024 = 26,214,400; the cache measures entries in bitmap bytes, so this is a
         * byte budget and not an entry count.
         */
        const val ICONS_CACHE_SIZE_BYTES = 25 * 1024 * 1024
    }

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Pixel x position of the tooltip arrow, computed once at construction and later divided by
     * each tooltip bitmap's width.
     */
    private val tooltipPinArrowCenterX = context.dpToPxF(TOOLTIP_PIN_ARROW_CENTER_X_DP)
    private val cache = IconsCache(ICONS_CACHE_SIZE_BYTES)

    /**
     * Blocks while images load, so it must run off the main thread; InterruptedException and
     * ExecutionException are declared for callers of this blocking path.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun createIcon(
        descriptor: IconDescriptor
    ): CarsharingVehicleMarkerIcon {
        // Guard against the synchronous image loads below freezing the UI thread.
        Preconditions.checkNotOnMainThread()

        // A cached entry is reused only if all its images loaded; a partial result is rebuilt and
        // overwrites the old entry, so a failed image is retried on the next request with an equal
        // descriptor.
        val iconLoadResult = cache[descriptor]
            ?.takeIf(IconLoadResult::isFullyLoaded)
            ?: createIconInternal(descriptor).also { cache.put(descriptor, it) }
        // Anchors are not cached; they are recomputed on every call from the descriptor and the
        // bitmap width.
        return CarsharingVehicleMarkerIcon(
            bitmap = iconLoadResult.bitmap,
            anchorX = getAnchorX(iconLoadResult.bitmap, descriptor),
            anchorY = getAnchorY(descriptor),
        )
    }

    /**
     * The sealed descriptor makes this when exhaustive, so adding a new descriptor subtype forces
     * a branch here and in the anchor functions.
     */
    private fun createIconInternal(
        key: IconDescriptor
    ): IconLoadResult = when (key) {
        is IconDescriptor.Dot -> createDotBitmapInternal(key)

        is IconDescriptor.RegularPin -> createRegularPinBitmapInternal(key)
        is IconDescriptor.RegularPinCompact -> createRegularPinCompactBitmapInternal(key)

        is IconDescriptor.TooltipPin -> createTooltipPinBitmapInternal(key)
        is IconDescriptor.TooltipPinCompact -> createTooltipPinCompactBitmapInternal(key)
    }

    private fun createDotBitmapInternal(
        descriptor: IconDescriptor.Dot
    ): IconLoadResult {
        // Each call inflates a fresh binding, so no view state carries over between icons.
        val binding = CarsharingVehicleDotPinBinding.inflate(layoutInflater)

        // Without sizeDp the image keeps the size the layout gives it; with it, both sides are
        // forced to the same pixel size.
        if (descriptor.sizeDp != null) {
            val sizePx = context.dpToPx(descriptor.sizeDp)
            binding.image.setExactSize(sizePx, sizePx)
        }
        // On failure the dot shows a bundled default drawable but reports false, so the fallback
        // icon is cached only until the next request retries the load.
        val isImageLoaded = try {
            binding.image.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.iconUrl).asRound()
            )
            true
        } catch (e: Exception) {
            binding.image.setImageResource(eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_dot_default)
            false
        }

        // Badges must be set before drawing, because drawView measures the view with whatever
        // content it holds at that moment.
        setContent(binding.badges, descriptor)

        // Measuring and drawing happen first; grayscale is then applied to the whole rendered
        // bitmap, including background and badges.
        val bitmap = binding.root.drawView()
            .processWith(descriptor)

        return IconLoadResult(bitmap, isImageLoaded)
    }

    private fun createRegularPinBitmapInternal(
        descriptor: IconDescriptor.RegularPin
    ): IconLoadResult {
        val binding = CarsharingVehicleRegularPinBinding.inflate(layoutInflater)

        // The background drawable depends only on state: SELECTED uses the dark variant.
        binding.root.setBackgroundResource(getRegularPinBackground(descriptor))

        // Unlike the dot, a failed vehicle image leaves the view without a replacement bitmap, and
        // only the false flag records it.
        val isImageLoaded = try {
            binding.image.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.vehicleImageUrl).asRound()
            )
            true
        } catch (e: Exception) {
            false
        }
        // Alpha is set independently of the load outcome, so a dimmed state dims whatever the
        // image view ends up showing.
        binding.image.imageAlpha = getImageAlpha(descriptor)

        setContent(binding.badges, descriptor)

        val bitmap = binding.root.drawView()
            .processWith(descriptor)

        return IconLoadResult(bitmap, isImageLoaded)
    }

    private fun createRegularPinCompactBitmapInternal(
        descriptor: IconDescriptor.RegularPinCompact
    ): IconLoadResult {
        val binding = CarsharingVehicleRegularPinCompactBinding.inflate(layoutInflater)

        binding.root.setBackgroundResource(getRegularPinCompactBackground(descriptor))

        // Only SELECTED enlarges the image to 48dp; the other states keep the layout's size, which
        // is why the SELECTED compact anchor differs.
        if (descriptor.state == CarsharingMapVehicleState.SELECTED) {
            val sizePx = context.dpToPx(REGULAR_COMPACT_PIN_SELECTED_IMAGE_SIZE_DP)
            binding.image.setExactSize(sizePx, sizePx)
        }

        val isImageLoaded = try {
            binding.image.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.vehicleImageUrl).asRound()
            )
            true
        } catch (e: Exception) {
            false
        }
        binding.image.imageAlpha = getImageAlpha(descriptor)

        setContent(binding.badges, descriptor)

        val bitmap = binding.root.drawView()
            .processWith(descriptor)

        return IconLoadResult(bitmap, isImageLoaded)
    }

    private fun createTooltipPinBitmapInternal(
        descriptor: IconDescriptor.TooltipPin
    ): IconLoadResult {
        val binding = CarsharingVehicleTooltipPinBinding.inflate(layoutInflater)

        binding.tooltip.setBackgroundResource(getTooltipPinBackground(descriptor))

        val isImageLoaded = try {
            binding.image.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.vehicleImageUrl).asRound()
            )
            true
        } catch (e: Exception) {
            false
        }
        // A missing bottomIcon counts as loaded (true), so it never forces a rebuild; a failed
        // load hides the view and marks the result partial.
        val isBottomImageLoaded = if (descriptor.bottomIcon != null) {
            try {
                binding.bottomIcon.setImageBitmap(
                    imageLoader.loadSyncOrError(getTooltipPinBottomIconUrl(descriptor)!!).asRound()
                )
                binding.bottomIcon.isVisible = true
                true
            } catch (e: Exception) {
                binding.bottomIcon.isVisible = false
                false
            }
        } else {
            binding.bottomIcon.isVisible = false
            true
        }
        binding.image.imageAlpha = getImageAlpha(descriptor)

        // Text color follows the state: light content on the dark SELECTED background, dark
        // content otherwise.
        binding.title.setTextColor(getTextColor(descriptor))
        binding.title.text = descriptor.titleHtml

        binding.subtitle.setTextColor(getTextColor(descriptor))
        binding.subtitle.withTextOrGone(descriptor.subtitleHtml)

        // The trailing and subtitle icon loads are outside any try/catch, so an exception from
        // them leaves this method and createIcon, and nothing is cached for the descriptor.
        if (descriptor.titleTrailingImageUrl != null) {
            binding.titleTrailingIcon.isVisible = true
            binding.titleTrailingIcon.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.titleTrailingImageUrl)
            )
        } else {
            binding.titleTrailingIcon.isVisible = false
        }

        if (descriptor.subtitleIconUrl != null) {
            binding.subtitleIcon.isVisible = true
            binding.subtitleIcon.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.subtitleIconUrl)
            )
        } else {
            binding.subtitleIcon.isVisible = false
        }

        setContent(binding.badges, descriptor)

        val bitmap = binding.root.drawView()
            .processWith(descriptor)

        // The icon is treated as fully loaded only when both the vehicle image and the optional
        // bottom icon succeeded.
        return IconLoadResult(bitmap, isImageLoaded && isBottomImageLoaded)
    }

    private fun createTooltipPinCompactBitmapInternal(
        descriptor: IconDescriptor.TooltipPinCompact
    ): IconLoadResult {
        val binding = CarsharingVehicleTooltipPinCompactBinding.inflate(layoutInflater)

        binding.tooltip.setBackgroundResource(getTooltipPinCompactBackground(descriptor))

        // Same 48dp enlargement as the compact regular pin, applied only when SELECTED.
        if (descriptor.state == CarsharingMapVehicleState.SELECTED) {
            val sizePx = context.dpToPx(TOOLTIP_COMPACT_PIN_SELECTED_IMAGE_SIZE_DP)
            binding.image.setExactSize(sizePx, sizePx)
        }

        val isImageLoaded = try {
            binding.image.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.vehicleImageUrl).asRound()
            )
            true
        } catch (e: Exception) {
            false
        }
        binding.image.imageAlpha = getImageAlpha(descriptor)

        binding.title.setTextColor(getTextColor(descriptor))
        binding.title.text = descriptor.titleHtml

        binding.subtitle.setTextColor(getTextColor(descriptor))
        binding.subtitle.withTextOrGone(descriptor.subtitleHtml)

        if (descriptor.trailingImageUrl != null) {
            binding.trailingIcon.isVisible = true
            binding.trailingIcon.setImageBitmap(
                imageLoader.loadSyncOrError(descriptor.trailingImageUrl)
            )
        } else {
            binding.trailingIcon.isVisible = false
        }

        setContent(binding.badges, descriptor)

        val bitmap = binding.root.drawView()
            .processWith(descriptor)

        // Only the vehicle image decides completeness; the trailing icon is not part of the flag.
        return IconLoadResult(bitmap, isImageLoaded)
    }

    /**
     * Renders a detached view into a new bitmap at its natural size; UNSPECIFIED specs with size 0
     * let the content pick its own width and height.
     */
    private fun View.drawView(): Bitmap {
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Layout at the origin is needed before draw, or child views would have no positions and
        // the canvas would receive nothing.
        layout(0, 0, measuredWidth, measuredHeight)

        // ARGB_8888 uses 4 bytes per pixel, so a 100 × 120 px icon takes 48,000 bytes, which is
        // roughly what the cache charges for it.
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    private fun Bitmap.asRound(): Bitmap = BitmapUtils.getRoundedBitmap(this)

    /**
     * Grayscale is chosen by state: UNSELECTED always, NORMAL only when the effect is Unavailable,
     * SELECTED never; a null effect under NORMAL keeps color.
     */
    private fun Bitmap.processWith(
        descriptor: IconDescriptor
    ): Bitmap = when (descriptor.state) {
        NORMAL -> {
            if (descriptor.imageEffect is CarVehicleMarkerImageEffect.Unavailable) {
                GrayscaleConverter.toGrayscale(this)
            } else {
                this
            }
        }
        UNSELECTED -> GrayscaleConverter.toGrayscale(this)
        SELECTED -> this
    }

    /**
     * Mirrors processWith: the same cases that turn gray also get 60% image alpha, so unavailable
     * or unselected vehicles appear both desaturated and faded.
     */
    private fun getImageAlpha(descriptor: IconDescriptor): Int = when (descriptor.state) {
        NORMAL -> if (descriptor.imageEffect is CarVehicleMarkerImageEffect.Unavailable) {
            TRANSPARENT_60_ALPHA
        } else {
            OPAQUE_ALPHA
        }
        UNSELECTED -> TRANSPARENT_60_ALPHA
        SELECTED -> OPAQUE_ALPHA
    }

    /**
     * NORMAL and UNSELECTED share the light pin; only SELECTED switches to the dark variant,
     * matching the light text chosen in getTextColor.
     */
    @DrawableRes
    private fun getRegularPinBackground(
        descriptor: IconDescriptor,
    ): Int = when (descriptor.state) {
        NORMAL -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_regular_pin
        UNSELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_regular_pin
        SELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_regular_pin_dark
    }

    @DrawableRes
    private fun getRegularPinCompactBackground(
        descriptor: IconDescriptor,
    ): Int = when (descriptor.state) {
        NORMAL -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_regular_pin_compact
        UNSELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_regular_pin_compact
        SELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_regular_pin_compact_dark
    }

    @DrawableRes
    private fun getTooltipPinBackground(
        descriptor: IconDescriptor,
    ): Int = when (descriptor.state) {
        NORMAL -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_tooltip_pin
        UNSELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_tooltip_pin
        SELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_tooltip_pin_dark
    }

    @DrawableRes
    private fun getTooltipPinCompactBackground(
        descriptor: IconDescriptor,
    ): Int = when (descriptor.state) {
        NORMAL -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_tooltip_pin_compact
        UNSELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_tooltip_pin_compact
        SELECTED -> eu.mirivo.client.resources.R.drawable.ic_carsharing_vehicle_tooltip_pin_compact_dark
    }

    /**
     * SELECTED prefers selectedUrl and falls back to defaultUrl when it is null; the result is
     * null only when bottomIcon itself is null.
     */
    private fun getTooltipPinBottomIconUrl(
        descriptor: IconDescriptor.TooltipPin,
    ): String? = when (descriptor.state) {
        NORMAL -> descriptor.bottomIcon?.defaultUrl
        UNSELECTED -> descriptor.bottomIcon?.defaultUrl
        SELECTED -> descriptor.bottomIcon?.selectedUrl ?: descriptor.bottomIcon?.defaultUrl
    }

    /**
     * Resolves a theme color token into a ColorStateList through the context on every call.
     */
    private fun getTextColor(descriptor: IconDescriptor): ColorStateList? {
        val nameToken = when (descriptor.state) {
            NORMAL -> eu.mirivo.android.theme.UiKitColorName.STATIC_CONTENT_PRIMARY_DARK
            UNSELECTED -> eu.mirivo.android.theme.UiKitColorName.STATIC_CONTENT_PRIMARY_DARK
            SELECTED -> eu.mirivo.android.theme.UiKitColorName.STATIC_CONTENT_PRIMARY_LIGHT
        }
        return context.colorStateList(nameToken)
    }

    /**
     * Only the full tooltip pin anchors off-center: with a 38dp arrow at density 2 (76 px) and a
     * 200 px wide bitmap, anchorX = 76 / 200 = 0.38.
     */
    private fun getAnchorX(
        bitmap: Bitmap,
        descriptor: IconDescriptor,
    ): Float = when (descriptor) {
        is IconDescriptor.Dot,
        is IconDescriptor.RegularPin,
        is IconDescriptor.RegularPinCompact,
        is IconDescriptor.TooltipPinCompact -> ANCHOR_HALF_WIDTH
        is IconDescriptor.TooltipPin -> tooltipPinArrowCenterX / bitmap.width
    }

    /**
     * Dots anchor at their center; pins anchor near the bottom, and the SELECTED compact variants
     * use 0.91 instead of 0.9 because their enlarged image changes the height ratio.
     */
    private fun getAnchorY(
        descriptor: IconDescriptor,
    ): Float = when (descriptor) {
        is IconDescriptor.Dot -> ANCHOR_HALF_HEIGHT
        is IconDescriptor.RegularPin -> ANCHOR_REGULAR_Y
        is IconDescriptor.RegularPinCompact -> when (descriptor.state) {
            NORMAL, UNSELECTED -> ANCHOR_REGULAR_COMPACT_Y
            SELECTED -> ANCHOR_REGULAR_COMPACT_SELECTED_Y
        }
        is IconDescriptor.TooltipPin -> ANCHOR_TOOLTIP_Y
        is IconDescriptor.TooltipPinCompact -> when (descriptor.state) {
            NORMAL, UNSELECTED -> ANCHOR_TOOLTIP_COMPACT_Y
            SELECTED -> ANCHOR_TOOLTIP_COMPACT_SELECTED_Y
        }
    }

    /**
     * Replaces the badge list outright; an empty badgeContentList yields an empty list on the
     * view.
     */
    private fun setContent(badges: CarsharingBadgesView, descriptor: IconDescriptor) {
        badges.setBadges(descriptor
            .badgeContentList
            .map(mapVehicleBadgeUiMapper::mapDomainToUi))
    }

    /**
     * Serves as the cache key: every subtype is a data class, so two descriptors with equal
     * fields, badge lists included, map to the same cached icon.
     */
    sealed class IconDescriptor {
        abstract val state: CarsharingMapVehicleState
        abstract val imageEffect: CarVehicleMarkerImageEffect?
        abstract val badgeContentList: List<CarsharingMapVehicleBadgeContent>

        data class Dot(
            val iconUrl: String,
            val sizeDp: Float?,
            override val badgeContentList: List<CarsharingMapVehicleBadgeContent>,
            override val state: CarsharingMapVehicleState,
            override val imageEffect: CarVehicleMarkerImageEffect?,
        ) : IconDescriptor()

        data class RegularPin(
            val vehicleImageUrl: String,
            override val badgeContentList: List<CarsharingMapVehicleBadgeContent>,
            override val state: CarsharingMapVehicleState,
            override val imageEffect: CarVehicleMarkerImageEffect?,
        ) : IconDescriptor()

        data class RegularPinCompact(
            val vehicleImageUrl: String,
            override val badgeContentList: List<CarsharingMapVehicleBadgeContent>,
            override val state: CarsharingMapVehicleState,
            override val imageEffect: CarVehicleMarkerImageEffect?,
        ) : IconDescriptor()

        data class TooltipPin(
            val vehicleImageUrl: String,
            val bottomIcon: Icon?,
            val titleHtml: String,
            val titleTrailingImageUrl: String?,
            val subtitleHtml: String?,
            val subtitleIconUrl: String?,
            override val badgeContentList: List<CarsharingMapVehicleBadgeContent>,
            override val state: CarsharingMapVehicleState,
            override val imageEffect: CarVehicleMarkerImageEffect?,
        ) : IconDescriptor() {
            // Bottom icon URLs for the tooltip pin; selectedUrl is optional and used only in the
            // SELECTED state.
            data class Icon(
                val defaultUrl: String,
                val selectedUrl: String?,
            )
        }

        data class TooltipPinCompact(
            val vehicleImageUrl: String,
            val titleHtml: String,
            val subtitleHtml: String?,
            val trailingImageUrl: String?,
            override val badgeContentList: List<CarsharingMapVehicleBadgeContent>,
            override val state: CarsharingMapVehicleState,
            override val imageEffect: CarVehicleMarkerImageEffect?,
        ) : IconDescriptor()
    }

    /**
     * isFullyLoaded is false when any required image failed, which tells createIcon to rebuild
     * instead of reusing the cached bitmap.
     */
    private class IconLoadResult(
        val bitmap: Bitmap,
        val isFullyLoaded: Boolean,
    )

    /**
     * LruCache sized in bytes: the limit is compared against the sum of sizeOf values, and least
     * recently used icons are evicted once the total exceeds 25 MiB.
     */
    private class IconsCache(
        cacheSizeBytes: Int
    ) : LruCache<IconDescriptor, IconLoadResult>(cacheSizeBytes) {
        /**
         * Charges each entry by its bitmap's allocated byte count, so large tooltip pins push out
         * more entries than small dots.
         */
        override fun sizeOf(
            key: IconDescriptor,
            value: IconLoadResult
        ): Int = value.bitmap.allocationByteCount
    }
}
