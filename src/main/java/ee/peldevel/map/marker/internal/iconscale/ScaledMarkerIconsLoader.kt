/*
 * Loads marker icons on one background thread, turns each into a set of scaled bitmaps with map
 * handles, keeps them in a memory-bounded LRU cache keyed by icon descriptor, and applies them to
 * targets on the main thread. setIconAsync serves cache hits at once. On a miss, loadScaledIcon
 * queues the target in toUpdate and submits at most one task per descriptor, tracked in tasks. The
 * task posts its result back through handler to onLoadIconsTaskComplete, which caches it and calls
 * setIconAsync again for every waiting target. tasks and toUpdate are plain HashMaps that the
 * posted callback changes on the main looper, so callers are expected to stay on that thread too.
 */
package ee.peldevel.map.marker.internal.iconscale

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.util.LruCache
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters
import ee.peldevel.map.utils.AnimationUtils
import ee.peldevel.map.utils.Logger
import ee.peldevel.map.utils.MapUiUtils
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.floor
import kotlin.math.roundToInt

class ScaledMarkerIconsLoader(
    private val context: Context,
    private val iconHandleFactory: ScaledIconHandle.Factory,
    private val currentScaleProvider: (scaleParameters: MarkerScaleParameters) -> Float,
    private val visibleByZoom: (scaleParameters: MarkerScaleParameters) -> Boolean
) {

    companion object {
        const val SCALE_ID_PREFIX = "scale_"

        /**
         * The cache takes 5% of the available heap, kept between 35 and 100 MiB; for example, 1
         * GiB of headroom gives about 51 MiB.
         */
        private const val MIN_SCALED_ICONS_CACHE_SIZE_BYTES = (35 * 1024 * 1024)
        private const val MAX_SCALED_ICONS_CACHE_SIZE_BYTES = (100 * 1024 * 1024)
        private const val SCALED_ICONS_CACHE_HEAP_PERCENT = 0.05
    }

    internal val handler = Handler(context.mainLooper)
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val scaledIcons = ScaledIconsCache(calculateScaledIconsCacheSize())
    /**
     * Holds one pending load per descriptor, so repeated misses for the same icon never start a
     * second decode.
     */
    private val tasks = HashMap<IconDescriptor.MapSdkIcon, Future<*>>()
    /**
     * Lists the targets waiting for each descriptor; MarkerData compares by uuid, so a target
     * appears once however often it is queued.
     */
    private val toUpdate = HashMap<IconDescriptor.MapSdkIcon, HashSet<MarkerData>>()

    /**
     * Only removes the target from the waiting set. A running task still finishes and its icons
     * are still cached.
     */
    fun cancelIconLoading(target: ScaledIconTarget, icon: IconDescriptor.MapSdkIcon) {
        val markers = toUpdate[icon] ?: return
        markers.remove(MarkerData(target))
    }

    /**
     * The default scale and visibility are computed when each call is made, so a retry after
     * loading picks up the current zoom.
     */
    fun setIconAsync(
        target: ScaledIconTarget,
        scale: Float = currentScaleProvider.invoke(target.markerScaleParameters),
        visibleByZoom: Boolean = this.visibleByZoom.invoke(target.markerScaleParameters),
        showAnimated: Boolean = false
    ) {
        val iconDescriptor = target.iconDescriptor
        val cachedValues = scaledIcons[iconDescriptor]
        if (cachedValues == null) {
            loadScaledIcon(target, scale, showAnimated)
        } else {
            // The cache entry can hold a descriptor without this scale id, for example a new scale
            // for non-Scale parameters; that case loads again.
            val scaledIconId = getScaledIconId(scale, target.markerScaleParameters)
            val icon = cachedValues[scaledIconId]
            if (icon == null) {
                loadScaledIcon(target, scale, showAnimated)
            } else if (visibleByZoom) {
                setIconSafe(target, icon.iconHandle, showAnimated)
            }
        }

    }

    /**
     * For Scale parameters the scale maps to a clamped bucket index. With min 0.5, max 1.5 and
     * step 0.25, a scale of 0.9 gives round(0.4/0.25)=2, so "scale_2". A scale at or above 1.5
     * gives the last index, 4. Other parameters use the scale's own text, such as "1.0".
     */
    fun getScaledIconId(scale: Float, parameters: MarkerScaleParameters): String {
        return when (parameters) {
            is MarkerScaleParameters.Scale -> {
                SCALE_ID_PREFIX + when {
                    scale <= parameters.minMarkerScale -> 0
                    scale >= parameters.maxMarkerScale -> {
                        getScaledElementsCount(parameters) - 1
                    }
                    else -> {
                        ((scale - parameters.minMarkerScale) / parameters.scaleStep).roundToInt()
                    }
                }.toString()
            }
            else -> scale.toString()
        }
    }

    private fun loadScaledIcon(marker: ScaledIconTarget, scale: Float, showAnimated: Boolean) {
        val iconDescriptor = marker.iconDescriptor
        // The target is queued before the running-task check, so a target that arrives during an
        // ongoing load is still updated when it ends.
        toUpdate.getOrPut(iconDescriptor, { hashSetOf() })
            .add(MarkerData(marker, showAnimated))
        if (tasks.containsKey(iconDescriptor)) return
        tasks[iconDescriptor] = executor.submit(Callable {
            try {
                // The scale and parameters come from the first target to trigger the load; later
                // targets with the same descriptor reuse this result.
                val scaledIcons = HashMap<String, InternalCachedIcon>()
                val scaleParams = marker.markerScaleParameters

                val icon = getBitmap(iconDescriptor)
                if (scaleParams is MarkerScaleParameters.Scale) {
                    populateWithScaledIcons(icon, scaleParams, scaledIcons)
                } else {
                    val scaledIconId = getScaledIconId(scale, scaleParams)
                    cacheIcon(scaledIconId, icon, scale, scaledIcons)
                }
                // The result goes back to the main looper, where the maps and map markers are changed.
                handler.post { onLoadIconsTaskComplete(iconDescriptor, scaledIcons) }
            } catch (t: Throwable) {
                Logger.e(t)
                handler.post {
                    tasks -= iconDescriptor
                    toUpdate -= iconDescriptor
                }
            }
        })
    }

    private fun cacheIcon(
        scaledIconId: String,
        originalBitmap: Bitmap,
        scale: Float,
        scaleIdToIconMap: MutableMap<String, InternalCachedIcon>
    ) {
        val bitmap = scaleBitmap(originalBitmap, scale)
        val icon = iconHandleFactory.fromBitmap(bitmap)
        scaleIdToIconMap[scaledIconId] = InternalCachedIcon(bitmap, icon)
    }

    // Posted to the main thread once the background task has built the icons
    private fun onLoadIconsTaskComplete(
        iconDescriptor: IconDescriptor.MapSdkIcon,
        scaleIdToIconMap: MutableMap<String, InternalCachedIcon>
    ) {
        // The task entry is removed first, so a later miss for this descriptor, such as a scale
        // not built here, can submit a new task.
        tasks -= iconDescriptor
        scaledIcons.put(iconDescriptor, scaleIdToIconMap)
        val marker = toUpdate[iconDescriptor]
        // The set is copied and cleared before the retry, because setIconAsync may add targets
        // back to this same set through loadScaledIcon.
        marker?.toList()?.let {
            marker.clear()
            it.forEach {
                val marker = it.marker
                setIconAsync(marker, showAnimated = it.showAnimated)
            }
        }
    }

    /**
     * When animated, the target's alpha is saved, set to 0 and then faded back to the saved value.
     * Any exception is logged and not rethrown.
     */
    private fun setIconSafe(marker: ScaledIconTarget, icon: ScaledIconHandle, showAnimated: Boolean) {
        try {
            if (showAnimated) {
                val currentDeltaAlpha = marker.mapMarkerAlpha
                marker.mapMarkerAlpha = 0.0f
                marker.setIcon(icon)
                AnimationUtils.createFractionAnimator({ value -> marker.mapMarkerAlpha = value }, currentDeltaAlpha, true).start()
            } else {
                marker.setIcon(icon)
            }
        } catch (t: Throwable) {
            Logger.e(t)
        }
    }

    private fun populateWithScaledIcons(
        icon: Bitmap,
        scaleParams: MarkerScaleParameters.Scale,
        scaleIdToIconMap: MutableMap<String, InternalCachedIcon>
    ) {
        val scaledElementsCount = getScaledElementsCount(scaleParams)
        // The range is inclusive, so ids 0 through the count are built, covering every id
        // getScaledIconId can return. Each size is also multiplied by dpiScaleFactor.
        for (i in 0..scaledElementsCount) {
            val scaledIconId = SCALE_ID_PREFIX + i
            // Ids already in the map are left unchanged.
            if (!scaleIdToIconMap.containsKey(scaledIconId)) {
                val iconScale =
                    (scaleParams.minMarkerScale + i.toFloat() * scaleParams.scaleStep) * scaleParams.dpiScaleFactor
                cacheIcon(scaledIconId, icon, iconScale, scaleIdToIconMap)
            }
        }
    }

    fun getScaledElementsCount(parameters: MarkerScaleParameters.Scale): Int {
        // With range 1.0 and step 0.25, floor(4)+1 gives 5.
        return floor((parameters.maxMarkerScale - parameters.minMarkerScale) / parameters.scaleStep).toInt() + 1
    }

    /**
     * Runs on the executor thread. Descriptor types without a branch throw IllegalStateException.
     */
    internal fun getBitmap(icon: IconDescriptor.MapSdkIcon): Bitmap {
        return when (icon) {
            is IconDescriptor.BitmapIcon -> icon.bitmap
            is IconDescriptor.BitmapResourceIcon -> BitmapFactory.decodeResource(context.resources, icon.id)
            is IconDescriptor.AssetIcon -> context.assets.open(icon.asset).use { BitmapFactory.decodeStream(it) }
            is IconDescriptor.PathIcon -> BitmapFactory.decodeFile(icon.absolutePath)
            is IconDescriptor.FileIcon -> BitmapFactory.decodeFile(icon.fileName)
            is IconDescriptor.DrawableIcon -> MapUiUtils.drawableToBitmap(icon.drawable)
            else -> throw IllegalStateException("$icon type doesn't support")
        }
    }

    private fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(),
            true
        )
    }

    private fun calculateScaledIconsCacheSize(): Int {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        // An unbounded max heap falls back to free memory; otherwise the headroom is max minus
        // used memory (total minus free).
        val totalMemory = if (maxMemory == Long.MAX_VALUE) {
            runtime.freeMemory()
        } else {
            maxMemory - (runtime.totalMemory() - runtime.freeMemory())
        }
        return (totalMemory * SCALED_ICONS_CACHE_HEAP_PERCENT).roundToInt()
            .coerceIn(MIN_SCALED_ICONS_CACHE_SIZE_BYTES, MAX_SCALED_ICONS_CACHE_SIZE_BYTES)
    }

    private class ScaledIconsCache(cacheSize: Int) :
        LruCache<IconDescriptor.MapSdkIcon, Map<String, InternalCachedIcon>>(cacheSize) {

        /**
         * An entry's weight is the byte count of all its scaled bitmaps, so a descriptor is
         * evicted with all of its sizes at once.
         */
        override fun sizeOf(key: IconDescriptor.MapSdkIcon, value: Map<String, InternalCachedIcon>): Int {
            return value.values.fold(0) { acc, cachedIcon ->
                acc + cachedIcon.iconBitmap.allocationByteCount
            }
        }
    }

    private class InternalCachedIcon(
        val iconBitmap: Bitmap,
        val iconHandle: ScaledIconHandle
    )

    private class MarkerData(val marker: ScaledIconTarget, val showAnimated: Boolean = false) {
        /**
         * Equality and hashCode use only the target's uuid, so showAnimated has no effect on
         * lookups or removal.
         */
        override fun equals(other: Any?): Boolean = (other as? MarkerData)?.marker?.uuid == marker.uuid

        override fun hashCode(): Int = marker.uuid.hashCode()
    }

}
