/*
 * Stands in for the map SDK renderer (the Google Maps adapter behind MapSdkInitializer), which
 * needs Google Play services and a GL surface that this host does not have. It keeps the camera,
 * padding and the objects handed to the SDK layer in memory, projects with Web Mercator at 256 px
 * per tile, and reports camera moves to the interaction listener as an SDK would. ExtendedMap's own
 * logic (view markers, view polylines, tooltips, padding, interaction) runs on top of it unchanged.
 */
package ee.peldevel.map.standin

import android.graphics.Point
import android.view.View
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.ExtendedMapView
import ee.peldevel.map.api.MapExperiments
import ee.peldevel.map.api.MapZoomProvider
import ee.peldevel.map.api.model.ExtendedLocationSource
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.LocationBounds
import ee.peldevel.map.api.model.MapStyle
import ee.peldevel.map.api.model.MapViewport
import ee.peldevel.map.api.update.MapUpdate
import ee.peldevel.map.api.update.MultiplePointsRestrictedZoom
import ee.peldevel.map.api.update.MultiplePointsZoom
import ee.peldevel.map.api.update.SinglePoint
import ee.peldevel.map.api.update.SinglePointZoom
import ee.peldevel.map.api.update.ZoomBy
import ee.peldevel.map.api.update.ZoomIn
import ee.peldevel.map.circle.ExtendedCircle
import ee.peldevel.map.circle.internal.manager.CircleManager
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.internal.model.MapPadding
import ee.peldevel.map.mapsdk.MapFeatureController
import ee.peldevel.map.mapsdk.MapGestureController
import ee.peldevel.map.mapsdk.MapInteractionsApi
import ee.peldevel.map.mapsdk.MapMover
import ee.peldevel.map.mapsdk.MapPaddingController
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.mapsdk.MapSdkInitializer
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.iconscale.MapSdkIconSizeProvider
import ee.peldevel.map.marker.internal.manager.MarkerManager
import ee.peldevel.map.marker.internal.widget.MarkersContainer
import ee.peldevel.map.polygon.ExtendedPolygon
import ee.peldevel.map.polygon.internal.manager.PolygonManager
import ee.peldevel.map.polyline.ExtendedPolyline
import ee.peldevel.map.polyline.internal.manager.PolylineManager
import ee.peldevel.map.projection.LatLngBounds
import ee.peldevel.map.projection.MercatorPlatformProjectionDelegate
import ee.peldevel.map.projection.MercatorTransformCalculator
import ee.peldevel.map.projection.TransformMatrixProvider
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.tan

class StandInMapSdk(
    private val container: View,
    private var camera: Location = Location(0.0, 0.0),
    private var zoom: Float = DEFAULT_ZOOM,
) : MapMover, MapPaddingController, MapZoomProvider, MapFeatureController, MapProjectionApi,
    MapSdkIconSizeProvider, MarkerManager, MapInteractionsApi, PolylineManager, CircleManager,
    PolygonManager, MapGestureController, MercatorPlatformProjectionDelegate {

    /** What the SDK layer currently draws. */
    val sdkMarkers = mutableListOf<ExtendedMarker>()
    val sdkPolylines = mutableListOf<ExtendedPolyline>()
    val sdkCircles = mutableListOf<ExtendedCircle>()
    val sdkPolygons = mutableListOf<ExtendedPolygon>()
    val invalidations = mutableListOf<InvalidateOperation>()

    private var listener: MapInteractionsApi.Listener? = null
    private val transformCalculator = MercatorTransformCalculator().also { it.attachTo(this) }

    override var padding: MapPadding = MapPadding(0, 0, 0, 0)
        private set
    override var minZoomLevel: Float = 2f
    override var maxZoomLevel: Float = 21f
    override val currentZoom: Float get() = zoom
    override var myLocationEnabled: Boolean = false
        private set
    var rotationEnabled: Boolean = false
        private set

    // Camera
    override fun move(mapUpdate: MapUpdate) {
        listener?.onCameraMoveStarted(InternalMapEvent.Reason.API)
        applyUpdate(mapUpdate)
        transformCalculator.updateTransformOnMain()
        listener?.onCameraMove()
        listener?.onCameraIdle()
    }

    /**
     * The update is applied at once and onFinished runs before this returns, so stopAnimation has
     * nothing to stop. Google Maps' animateCamera instead moves over time and reports finishing
     * later.
     */
    override fun animate(mapUpdate: MapUpdate, onFinished: (() -> Unit)?) {
        move(mapUpdate)
        onFinished?.invoke()
    }

    override fun stopAnimation() = Unit

    /**
     * Both multi-point updates only re-centre on the points' bounding box and keep the zoom,
     * whereas a Google Maps bounds update also picks the zoom that fits them. An empty list leaves
     * the camera where it is.
     */
    private fun applyUpdate(update: MapUpdate) {
        when (update) {
            is SinglePoint -> camera = update.center
            is SinglePointZoom -> {
                camera = update.center
                zoom = update.zoom.coerceIn(minZoomLevel, maxZoomLevel)
            }
            is ZoomBy -> zoom = (zoom + update.zoomValue).coerceIn(minZoomLevel, maxZoomLevel)
            is ZoomIn -> zoom = (zoom + 1).coerceIn(minZoomLevel, maxZoomLevel)
            is MultiplePointsZoom -> if (update.points.isNotEmpty()) camera = getLocationBounds(update.points).center
            is MultiplePointsRestrictedZoom -> if (update.points.isNotEmpty()) camera = getLocationBounds(update.points).center
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = MapPadding(left, top, right, bottom)
        transformCalculator.updatePaddings(left, top, right, bottom)
    }

    // Projection: Web Mercator, 256 px per tile at zoom 0, camera at the centre of the padded area
    private fun worldSize() = TILE_SIZE * Math.pow(2.0, zoom.toDouble())

    private fun worldX(longitude: Double) = (longitude + 180.0) / 360.0 * worldSize()

    private fun worldY(latitude: Double): Double {
        val sinLat = Math.sin(Math.toRadians(latitude)).coerceIn(-0.9999, 0.9999)
        return (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldSize()
    }

    private fun centerX() = padding.left + (container.width - padding.left - padding.right) / 2.0
    private fun centerY() = padding.top + (container.height - padding.top - padding.bottom) / 2.0

    /**
     * Neither projection direction accounts for bearing or tilt, which Google Maps' projection
     * follows. The screen is always taken as north-up and flat.
     */
    override fun toScreenLocation(location: Location): Point = Point(
        (worldX(location.longitude) - worldX(camera.longitude) + centerX()).toInt(),
        (worldY(location.latitude) - worldY(camera.latitude) + centerY()).toInt()
    )

    override fun fromScreenLocation(location: Point): Location {
        val x = worldX(camera.longitude) + location.x - centerX()
        val y = worldY(camera.latitude) + location.y - centerY()
        val longitude = x / worldSize() * 360.0 - 180.0
        val n = PI - 2.0 * PI * y / worldSize()
        val latitude = Math.toDegrees(atan(0.5 * (exp(n) - exp(-n))))
        return Location(latitude, longitude)
    }

    override fun invalidateProjection() {
        transformCalculator.onViewportChanged(container.width, container.height)
    }

    override val currentPosition: Location get() = camera

    override val currentViewport: MapViewport
        get() = MapViewport(
            center = camera,
            topRight = fromScreenLocation(Point(container.width, 0)),
            topLeft = fromScreenLocation(Point(0, 0)),
            bottomRight = fromScreenLocation(Point(container.width, container.height)),
            bottomLeft = fromScreenLocation(Point(0, container.height)),
            zoom = zoom
        )

    override val visibleRegion: Pair<Location, Location>
        get() = fromScreenLocation(Point(container.width, 0)) to fromScreenLocation(Point(0, container.height))

    override val transformMatrixProvider: TransformMatrixProvider get() = transformCalculator

    override val mapViewLocationBounds: LocationBounds
        get() = visibleRegion.let { (northeast, southwest) -> LocationBounds(northeast, southwest, camera) }

    override fun getLocationBounds(locations: List<Location>): LocationBounds {
        val northeast = Location(locations.maxOf { it.latitude }, locations.maxOf { it.longitude })
        val southwest = Location(locations.minOf { it.latitude }, locations.minOf { it.longitude })
        val center = Location((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2)
        return LocationBounds(northeast, southwest, center)
    }

    // MercatorPlatformProjectionDelegate, for the transform matrix
    override fun getZoom(): Float = zoom
    override fun getCameraTarget(): Location = camera
    override fun getLatLngBounds(): LatLngBounds? =
        if (container.width == 0 || container.height == 0) null
        else mapViewLocationBounds.let { LatLngBounds(it.northeast, it.southwest, it.center) }

    // SDK layer objects
    override fun getMapSdkIconSize(marker: ExtendedMarker): android.util.Size = android.util.Size(SDK_ICON_SIZE_PX, SDK_ICON_SIZE_PX)
    override fun addMarker(marker: ExtendedMarker) { sdkMarkers += marker }
    override fun removeMarker(marker: ExtendedMarker, animated: Boolean) { sdkMarkers -= marker }
    override fun invalidate(marker: ExtendedMarker, invalidateOperation: InvalidateOperation) { invalidations += invalidateOperation }
    override fun getVisibleMarkers(): List<ExtendedMarker> = sdkMarkers.filter { it.isVisible }
    override fun onEvent(event: InternalMapEvent, currentPosition: Location) = Unit
    override fun addPolyline(polyline: ExtendedPolyline) { sdkPolylines += polyline }
    override fun getPolylines(): List<ExtendedPolyline> = sdkPolylines.toList()
    override fun removePolyline(polyline: ExtendedPolyline) { sdkPolylines -= polyline }
    override fun invalidatePolyline(polyline: ExtendedPolyline) = Unit
    override fun addCircle(circle: ExtendedCircle) { sdkCircles += circle }
    override fun invalidate(marker: ExtendedCircle, invalidateOperation: InvalidateOperation) { invalidations += invalidateOperation }
    override fun removeCircle(circle: ExtendedCircle) { sdkCircles -= circle }
    override fun addPolygon(polygon: ExtendedPolygon) { sdkPolygons += polygon }
    override fun invalidatePolygon(polygon: ExtendedPolygon) = Unit
    override fun removePolygon(polygon: ExtendedPolygon) { sdkPolygons -= polygon }

    // Features and gestures: nothing is drawn, so these are only kept
    override fun setLocationSource(extendedLocationSource: ExtendedLocationSource) = Unit
    override fun setMyLocationEnabled(enabled: Boolean, buttonVisible: Boolean) { myLocationEnabled = enabled }
    override fun setMapToolbarEnabled(enabled: Boolean) = Unit
    override fun setIndoorLevelPickerEnabled(enabled: Boolean) = Unit
    override fun setIndoorEnabled(enabled: Boolean) = Unit
    override fun setTrafficEnabled(enabled: Boolean) = Unit
    override fun setMapStyle(mapStyle: MapStyle) = Unit
    override fun setMapStyle(mapStyleConfig: String) = Unit
    override fun setAllGesturesEnabled(enabled: Boolean) = Unit
    override fun setZoomGesturesEnabled(enabled: Boolean) = Unit
    override fun setRotationEnabled(enabled: Boolean) { rotationEnabled = enabled }

    override fun setListener(listener: MapInteractionsApi.Listener) {
        this.listener = listener
    }

    /** Builds the ExtendedMap over this stand-in, as the SDK adapter does once its map is ready. */
    fun createMap(container: TouchAwareFrameLayout, markersContainer: MarkersContainer, overlay: View) = ExtendedMap(
        container = container,
        mapMover = this,
        mapPaddingController = this,
        mapSdkZoomProvider = this,
        mapSdkFeatureController = this,
        mapSdkProjectionApi = this,
        mapSdkIconSizeProvider = this,
        redrawMarkersOnlyOnIdleMap = false,
        mapSdkMarkerManager = this,
        mapInteractionsApi = this,
        markersContainer = markersContainer,
        mapOverlay = overlay,
        mapSdkPolylineManager = this,
        mapSdkCircleManager = this,
        mapSdkPolygonManager = this,
        mapSdkGestureController = this,
        isLatestRenderer = true
    )

    /** The MapSdkInitializer.Factory to hand to MapDependencyProvider.init. */
    class Factory : MapSdkInitializer.Factory {
        override fun create(
            host: ExtendedMapView,
            container: TouchAwareFrameLayout,
            markerContainer: MarkersContainer,
            overlay: View,
            liteMode: Boolean
        ): MapSdkInitializer = object : MapSdkInitializer {
            private var callback: MapSdkInitializer.Callback? = null
            override fun supportsMapReloads(): Boolean = false
            override fun setMapReadyCallback(callback: MapSdkInitializer.Callback) {
                this.callback = callback
            }
            override fun loadMap(experiments: MapExperiments) {
                // The map is built and handed to the callback inside loadMap, before it returns,
                // whereas Google Maps' getMapAsync reports readiness later on the main thread.
                val map = StandInMapSdk(container).createMap(container, markerContainer, overlay)
                callback?.onMapReady(map)
            }
        }
    }

    private companion object {
        const val DEFAULT_ZOOM = 14f
        const val TILE_SIZE = 256.0
        const val SDK_ICON_SIZE_PX = 48
    }
}
