/*
 * Hosts a map in a FrameLayout and hands it to a listener once it is loaded, requested and laid
 * out. In init the view builds an SDK initializer, which reports back through onMapReady.
 * getMapAsync records the request, then either reuses the stored map or asks the initializer for a
 * new load. dispatchMapReady is the one gate for delivery, and it is retried from onMapReady and
 * after every container layout until it succeeds.
 */
package ee.peldevel.map.api

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ee.peldevel.map.R
import ee.peldevel.map.databinding.ViewMapExtendedBinding
import ee.peldevel.map.di.MapDependencyProvider
import ee.peldevel.map.mapsdk.MapSdkInitializer
import ee.peldevel.map.polyline.ExtendedPolyline
import eu.mirivo.logger.StaticLogger

class ExtendedMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private var liteMode: Boolean = DEFAULT_LITE_MODE
) : FrameLayout(context, attrs, defStyle), MapSdkInitializer.Callback {

    interface MapLifecycleListener {
        fun onCreateMap(map: ExtendedMap)
        fun onMapReady(map: ExtendedMap)
    }

    private val binding: ViewMapExtendedBinding = ViewMapExtendedBinding.inflate(LayoutInflater.from(context), this)
    private var map: ExtendedMap? = null

    private var mapOptions: MapOptions = MapOptions.DEFAULT
    /**
     * Set only by getMapAsync; until then, onMapReady stores the map but delivers nothing.
     */
    private var hasRequestedMap = false
    private var mapLifecycleListener: MapLifecycleListener? = null
    private var initializer: MapSdkInitializer? = null
    /**
     * Experiment flags of the most recent load request, or null before any load is requested.
     */
    private var usesMercatorProjection: Boolean? = null
    private var usesAccurateMarkerClickListener: Boolean? = null

    /**
     * Covers a map that arrives before the container has a size, because the next layout delivers
     * it.
     */
    private val mapReadyOnLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        dispatchMapReady()
    }

    init {
        binding.markersContainer.apply {
            wrapper = binding.extendedMapContainer
        }
        binding.extendedMapContainer.addOnLayoutChangeListener(mapReadyOnLayoutListener)
        initMapInitializer()
    }

    /**
     * The cast throws if the context is not a FragmentActivity.
     */
    val lifecycle: Lifecycle
        get() = (context as FragmentActivity).lifecycle

    fun preloadMap(experiments: MapExperiments) {
        usesMercatorProjection = experiments.useMercatorProjection
        usesAccurateMarkerClickListener = experiments.useAccurateMarkerClickListener
        initializer?.loadMap(experiments) ?: StaticLogger.throwInDebug(IllegalStateException("Map initializer is not initialized"))
    }

    fun getMapAsync(callback: MapLifecycleListener, options: MapOptions, experiments: MapExperiments) {
        mapLifecycleListener = callback
        mapOptions = options
        hasRequestedMap = true

        val needsReload = experiments.useAccurateMarkerClickListener != usesAccurateMarkerClickListener ||
                experiments.useMercatorProjection != usesMercatorProjection

        // The map is reused when no reload is needed or the initializer cannot reload. For
        // example, with a map present, changed flags and supportsMapReloads() returning true, the
        // result is false and a new load starts.
        val hasExistingReadyMap = map != null && (!needsReload || initializer?.supportsMapReloads()?.not() == true)

        if (hasExistingReadyMap) {
            dispatchMapReady()
        } else {
            // The flags are stored first so that the next getMapAsync compares against this load.
            usesMercatorProjection = experiments.useMercatorProjection
            usesAccurateMarkerClickListener = experiments.useAccurateMarkerClickListener
            initializer?.loadMap(experiments) ?: StaticLogger.throwInDebug(IllegalStateException("Map initializer is not initialized"))
        }
    }

    override fun onMapReady(map: ExtendedMap) {
        this.map = map
        if (hasRequestedMap) {
            dispatchMapReady()
        }
    }

    private fun initMapInitializer() {
        // The tiled placeholder stays visible until mapReady hides it.
        val placeholderBitmap = BitmapFactory.decodeResource(resources, R.drawable.map_placeholder)
        val overlay = binding.overlay
        overlay.background = BitmapDrawable(resources, placeholderBitmap).apply {
            tileModeX = Shader.TileMode.REPEAT
            tileModeY = Shader.TileMode.REPEAT
        }
        initializer = MapDependencyProvider.getInitializerFactory().create(
            this,
            binding.extendedMapContainer,
            binding.markersContainer,
            overlay,
            liteMode
        )
        initializer?.setMapReadyCallback(this)
    }

    private fun dispatchMapReady(): Boolean {
        val map = this.map
        if (map != null &&
            hasRequestedMap &&
            binding.extendedMapContainer.width > 0 &&
            binding.extendedMapContainer.height > 0
        ) {
            // Order is onCreateMap, then the options, then onMapReady, so listeners see the map
            // before and after the options are applied.
            mapLifecycleListener?.apply {
                onCreateMap(map)
            }
            mapOptions.applyTo(map)
            mapReady(map)
            binding.extendedMapContainer.removeOnLayoutChangeListener(mapReadyOnLayoutListener)
            return true
        }
        return false
    }

    private fun mapReady(map: ExtendedMap) {
        mapLifecycleListener?.apply {
            onMapReady(map)
        }
        map.hideOverlay()
    }

    val polylines: List<ExtendedPolyline>
        get() = map?.getPolylines() ?: emptyList()

    /**
     * The map area inside its padding, in view coordinates. For example, a 1080x1920 view with top
     * padding 200 and bottom padding 400 gives Rect(0, 200, 1080, 1520).
     */
    val mapViewPort: Rect?
        get() {
            val map = this@ExtendedMapView.map
            return if (map != null) {
                Rect(
                    map.mapPaddingLeft,
                    map.mapPaddingTop,
                    this@ExtendedMapView.width - map.mapPaddingRight,
                    this@ExtendedMapView.height - map.mapPaddingBottom
                )
            } else {
                null
            }
        }

    private companion object {
        const val DEFAULT_LITE_MODE = false
    }
}
