/*
 * Renders the pin bitmap for a cluster marker from its count and the map zoom, with a fixed
 * anchor. buildClusterIcon returns one of two things. When grid clustering is on and the zoom is
 * below its limit, it returns a single decoded small pin. Otherwise it looks up the count's
 * ClusterRange in an LRU cache, whose create hook inflates a layout, sets the range text and draws
 * it offscreen through drawView. The mapExperiments flag chooses between one naturally sized
 * layout and three layouts drawn at fixed dp sizes.
 */
package ee.peldevel.map.marker.internal.iconscale

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.collection.LruCache
import ee.peldevel.map.api.MapExperiments
import ee.peldevel.map.databinding.ClusterPinBigBinding
import ee.peldevel.map.databinding.ClusterPinBinding
import ee.peldevel.map.databinding.ClusterPinMediumBinding
import ee.peldevel.map.databinding.ClusterPinSmallBinding
import ee.peldevel.map.utils.dpToPx
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.logger.Loggers

class ClusterMarkerFactory(
    private val context: Context,
    private val mapExperiments: MapExperiments
) {

    /**
     * buildClusterIcon always fills the anchors with the horizontal middle and the vertical end.
     */
    data class Result(
        val bitmap: Bitmap,
        val anchorX: Float,
        val anchorY: Float
    )

    companion object {

        /**
         * 28 equals the number of distinct keys ClusterRange.create yields: 1 empty, 8 for 2–9, 10
         * for 10–19, 8 tens buckets and 1 for 99+. So every variant fits without eviction.
         */
        private const val CLUSTER_CACHE_SIZE = 28

        private const val SMALL_PIN_SIZE = 32f
        private const val MEDIUM_PIN_SIZE = 40f
        private const val BIG_PIN_SIZE = 44f

        const val ANCHOR_MIDDLE = 0.5f
        const val ANCHOR_END = 1f

    }

    private var smallMarkerBitmap: Bitmap? = null

    private val bitmapCache: LruCache<ClusterRange, Bitmap> =
        object : LruCache<ClusterRange, Bitmap>(CLUSTER_CACHE_SIZE) {

            // Runs only on a cache miss. A null result is not stored, so a failed render is
            // retried on the next lookup. The flag is read here, so changing it later leaves
            // already cached bitmaps as they were.
            override fun create(key: ClusterRange): Bitmap? {
                return if (mapExperiments.useMapMarkersClusteringDynamicSize) {
                    drawDynamicSizeView(key)
                } else {
                    val view = ClusterPinBinding.inflate(LayoutInflater.from(context))
                    view.text.text = key.text
                    drawView(view.root)
                }
            }
        }

    /**
     * A count of 2–9 gets the 32 dp pin and 99+ gets the 44 dp pin. Every other key, including the
     * empty one, gets the 40 dp pin; for example, 57 becomes Range50Plus and shows "50" on the
     * medium pin.
     */
    private fun drawDynamicSizeView(range: ClusterRange) =
        when (range) {
            is ClusterRange.Range2To9 -> {
                val view = ClusterPinSmallBinding.inflate(LayoutInflater.from(context))
                view.pinText.text = range.text
                drawView(view.root, SMALL_PIN_SIZE)
            }
            is ClusterRange.Range99Plus -> {
                val view = ClusterPinBigBinding.inflate(LayoutInflater.from(context))
                view.pinText.text = range.text
                drawView(view.root, BIG_PIN_SIZE)
            }
            else -> {
                val view = ClusterPinMediumBinding.inflate(LayoutInflater.from(context))
                view.pinText.text = range.text
                drawView(view.root, MEDIUM_PIN_SIZE)
            }
        }

    /**
     * Decodes the resource once and keeps it. On an exception it logs and returns null without
     * storing anything, so the next call decodes again.
     */
    private fun getOrCreateSmallMarkerBitmap(): Bitmap? {
        return smallMarkerBitmap
            ?: try {
                smallMarkerBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_micromobility_vehicle_map_pin_small)
                smallMarkerBitmap
            } catch (e: Exception) {
                Loggers.Rentals.logger.e(e)
                return null
            }
    }

    fun buildClusterIcon(clusterSize: Int?, zoomLevel: Float): Result? {
        // Strict comparison: with smallMarkersMaxZoom 15, zoom 14.5 gives the small pin and zoom
        // 15 gives the count pin. When the small pin is used, clusterSize is ignored.
        val iconBitmap = if (mapExperiments.gridClusteringConfig.isEnabled && zoomLevel < mapExperiments.gridClusteringConfig.smallMarkersMaxZoom) {
            getOrCreateSmallMarkerBitmap()
        } else {
            bitmapCache[ClusterRange.create(clusterSize)]
        } ?: return null
        return Result(iconBitmap, ANCHOR_MIDDLE, ANCHOR_END)
    }

    private fun drawView(view: View, size: Float? = null): Bitmap? {
        // A given size forces both dimensions to exactly that many dp, converted to pixels, which
        // gives a square pin. Without a size, both dimensions are UNSPECIFIED and the view takes
        // its own size.
        val measureSpecSize = size?.let { View.MeasureSpec.makeMeasureSpec(context.dpToPx(size), View.MeasureSpec.EXACTLY) }
        view.measure(
            measureSpecSize ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            measureSpecSize ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Layout must come between measure and draw, because it gives the view and its children
        // the bounds they draw into.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        var result: Bitmap? = null
        // Failures in creating the bitmap, such as a zero measured size, are logged and null is
        // returned.
        try {
            result = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(result))
        } catch (e: Exception) {
            Loggers.Rentals.logger.e(e)
        }
        return result
    }

    /**
     * Object and data-class keys compare by value. Counts 20–29 all share the Range20Plus bitmap,
     * while 2–19 keep one key per exact count.
     */
    private sealed interface ClusterRange {

        val text: String

        data object RangeEmpty : ClusterRange {
            override val text: String = ""
        }

        data class Range2To9(val value: Int) : ClusterRange {
            override val text: String = value.toString()
        }

        data class Range10To19(val value: Int) : ClusterRange {
            override val text: String = value.toString()
        }

        /**
         * Tens buckets show their lower bound, so a count of 37 renders "30".
         */
        data object Range20Plus : ClusterRange {
            override val text: String = "20"
        }

        data object Range30Plus : ClusterRange {
            override val text: String = "30"
        }

        data object Range40Plus : ClusterRange {
            override val text: String = "40"
        }

        data object Range50Plus : ClusterRange {
            override val text: String = "50"
        }

        data object Range60Plus : ClusterRange {
            override val text: String = "60"
        }

        data object Range70Plus : ClusterRange {
            override val text: String = "70"
        }

        data object Range80Plus : ClusterRange {
            override val text: String = "80"
        }

        data object Range90Plus : ClusterRange {
            override val text: String = "90"
        }

        data object Range99Plus : ClusterRange {
            override val text: String = "99+"
        }

        companion object {
            const val VARIANT_COUNT = 28

            fun create(size: Int?): ClusterRange =
                when (size) {
                    null -> RangeEmpty
                    in 2..9 -> Range2To9(size)
                    in 10..19 -> Range10To19(size)
                    in 20..29 -> Range20Plus
                    in 30..39 -> Range30Plus
                    in 40..49 -> Range40Plus
                    in 50..59 -> Range50Plus
                    in 60..69 -> Range60Plus
                    in 70..79 -> Range70Plus
                    in 80..89 -> Range80Plus
                    in 90..99 -> Range90Plus
                    else -> Range99Plus
                }
        }
    }
}
