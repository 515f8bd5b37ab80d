/*
 * Wraps a map SDK behind one facade: zoom, feature and projection calls are delegated straight to
 * SDK objects, while markers, polylines, circles and polygons are routed to managers. Markers and
 * polylines go either to a view-based manager drawing into markersContainer or to an SDK-backed
 * manager, chosen by each item's drawingLayer. Camera moves from the API, padding changes and
 * tooltips all pass through one shared KeepPositionMapMover. MapInteractionHandler receives SDK
 * interaction and touch events and fans them out to the registered managers and external
 * listeners. Each created object holds listeners pointing back here, so its remove and update
 * calls return to this class and are dispatched the same way.
 */
package ee.peldevel.map.api

import android.view.View
import android.view.ViewGroup

import ee.peldevel.map.api.listener.MapEventListener
import ee.peldevel.map.api.listener.MapMeasurementProvider
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.update.MapUpdate
import ee.peldevel.map.api.update.MultiplePointsRestrictedZoom
import ee.peldevel.map.api.update.MultiplePointsZoom
import ee.peldevel.map.api.update.SinglePoint
import ee.peldevel.map.api.update.SinglePointZoom
import ee.peldevel.map.api.update.ZoomBy
import ee.peldevel.map.api.update.ZoomIn
import ee.peldevel.map.circle.CircleCreator
import ee.peldevel.map.circle.ExtendedCircle
import ee.peldevel.map.circle.internal.factory.CircleFactory
import ee.peldevel.map.circle.internal.manager.CircleManager
import ee.peldevel.map.internal.delegate.KeepPositionMapMover
import ee.peldevel.map.internal.delegate.MapPaddingDelegate
import ee.peldevel.map.internal.interaction.ExternalMapListenerHandler
import ee.peldevel.map.internal.interaction.MapInteractionHandler
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.introspection.MapMarkersIntrospection
import ee.peldevel.map.mapsdk.MapFeatureController
import ee.peldevel.map.mapsdk.MapGestureController
import ee.peldevel.map.mapsdk.MapInteractionsApi
import ee.peldevel.map.mapsdk.MapMover
import ee.peldevel.map.mapsdk.MapPaddingController
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.marker.internal.creator.MarkerFactory
import ee.peldevel.map.marker.internal.iconscale.MapSdkIconSizeProvider
import ee.peldevel.map.marker.internal.iconscale.MarkerIconSizeProvider
import ee.peldevel.map.marker.internal.listener.RemoveMarkerListener
import ee.peldevel.map.marker.internal.listener.UpdateMarkerListener
import ee.peldevel.map.marker.internal.manager.MarkerManager
import ee.peldevel.map.marker.internal.manager.ViewMarkerManager
import ee.peldevel.map.marker.internal.mover.AnimatedMarkerMover
import ee.peldevel.map.marker.internal.mover.ViewMarkerMover
import ee.peldevel.map.polygon.ExtendedPolygon
import ee.peldevel.map.polygon.PolygonAppearanceCreator
import ee.peldevel.map.polygon.PolygonCreator
import ee.peldevel.map.polygon.internal.factory.PolygonFactory
import ee.peldevel.map.polygon.internal.listener.RemovePolygonListener
import ee.peldevel.map.polygon.internal.listener.UpdatePolygonListener
import ee.peldevel.map.polygon.internal.manager.PolygonManager
import ee.peldevel.map.polyline.ExtendedPolyline
import ee.peldevel.map.polyline.PolylineCreator
import ee.peldevel.map.polyline.internal.factory.PolylineCapFactory
import ee.peldevel.map.polyline.internal.factory.PolylineFactory
import ee.peldevel.map.polyline.internal.listener.AddPolylineCapListener
import ee.peldevel.map.polyline.internal.listener.RemovePolylineListener
import ee.peldevel.map.polyline.internal.listener.UpdatePolylineListener
import ee.peldevel.map.polyline.internal.manager.PolylineManager
import ee.peldevel.map.polyline.internal.manager.ViewPolylineManager
import ee.peldevel.map.tooltip.MapTooltip
import ee.peldevel.map.tooltip.MapTooltipManager
import ee.peldevel.map.tooltip.MapTooltipTextStyle
import ee.peldevel.map.utils.Logger
import ee.peldevel.map.utils.getBoundsZoomLevel

/**
 * The constructor takes the SDK-side collaborators; redrawMarkersOnlyOnIdleMap only configures the
 * interaction handler, and isLatestRenderer is only reported back by isLatestRenderer().
 */
class ExtendedMap internal constructor(
    container: TouchAwareFrameLayout,
    mapMover: MapMover,
    mapPaddingController: MapPaddingController,
    mapSdkZoomProvider: MapZoomProvider,
    mapSdkFeatureController: MapFeatureController,
    mapSdkProjectionApi: MapProjectionApi,
    mapSdkIconSizeProvider: MapSdkIconSizeProvider,
    redrawMarkersOnlyOnIdleMap: Boolean,
    mapSdkMarkerManager: MarkerManager,
    mapInteractionsApi: MapInteractionsApi,
    private val markersContainer: ViewGroup,
    private val mapOverlay: View,
    private val mapSdkPolylineManager: PolylineManager,
    private val mapSdkCircleManager: CircleManager,
    private val mapSdkPolygonManager: PolygonManager,
    private val mapSdkGestureController: MapGestureController,
    private val isLatestRenderer: Boolean
) : MapZoomProvider by mapSdkZoomProvider,
    MapGestureController,
    MapFeatureController by mapSdkFeatureController,
    MapProjectionApi by mapSdkProjectionApi,
    MapMeasurementProvider {
    /**
     * The same possibly wrapped instance is used both for MAP_SDK marker routing in getManager and
     * as an interaction listener, so both see one object.
     */
    private val introspectableMarkerManager = MapMarkersIntrospection.wrapMarkerManagerIfNeeded(mapSdkMarkerManager)

    // Shared by marker and tooltip management
    private val markerMover: ViewMarkerMover = AnimatedMarkerMover()

    /**
     * Receives this map while its later properties are still uninitialized, because Kotlin runs
     * property initializers in declaration order.
     */
    private val viewPolylineManager = ViewPolylineManager(
        map = this,
        viewContainer = markersContainer
    )

    private val viewMapMarkerManager = ViewMarkerManager(
        map = this,
        markerContainer = markersContainer,
        markerMover = markerMover
    )

    /**
     * Holds the MapEventListener instances added through addMapEventListener; it gets events only
     * because it is registered with the interaction handler below.
     */
    private val externalMapListeners = ExternalMapListenerHandler()

    /**
     * Every API-driven animate, move and stopAnimation call, as well as padding and tooltip camera
     * changes, goes through this wrapper rather than the raw mapMover.
     */
    private val keepPositionMover = KeepPositionMapMover(
        mapMover = mapMover
    )

    private val paddingDelegate = MapPaddingDelegate(
        mapPaddingController = mapPaddingController,
        mapMover = keepPositionMover
    )

    private val tooltipManager = MapTooltipManager(
        map = this,
        mapMover = keepPositionMover,
        markerContainer = markersContainer,
        markerMover = markerMover,
        markerIconSizeProvider = MarkerIconSizeProvider(mapSdkIconSizeProvider)
    )

    /**
     * Gets both the raw mapMover and the wrapper, plus the zoom and projection providers, to
     * interpret user gestures.
     */
    private val mapInteractionHandler = MapInteractionHandler(
        context = container.context,
        mapMover = mapMover,
        zoomProvider = mapSdkZoomProvider,
        mapProjectionApi = mapSdkProjectionApi,
        keepPositionMover = keepPositionMover,
        redrawMarkersOnlyOnIdleMap = redrawMarkersOnlyOnIdleMap
    ).apply {
        // Becomes the listener for both SDK map interactions and raw touches on the container, so
        // all gesture input enters through this handler.
        mapInteractionsApi.setListener(this)

        container.setTouchReceiverListener(this)
    }.apply {
        // These registrations must come after every manager above is initialized; moving this
        // property higher would pass still-null fields.
        addListener(tooltipManager)
        addListener(keepPositionMover)
        addListener(viewPolylineManager)
        addListener(mapSdkPolylineManager)
        addListener(introspectableMarkerManager)
        addListener(viewMapMarkerManager)
        addListener(externalMapListeners)
    }

    /**
     * Also toggles the handler's own zoom interaction so it matches the SDK gesture state.
     */
    override fun setAllGesturesEnabled(enabled: Boolean) {
        mapSdkGestureController.setAllGesturesEnabled(enabled)
        setZoomInteractionEnabled(enabled)
    }

    /**
     * Same pairing as above, limited to zoom gestures.
     */
    override fun setZoomGesturesEnabled(enabled: Boolean) {
        mapSdkGestureController.setZoomGesturesEnabled(enabled)
        setZoomInteractionEnabled(enabled)
    }

    fun setZoomInteractionEnabled(enabled: Boolean) {
        mapInteractionHandler.setZoomInteractionEnabled(enabled)
    }

    /**
     * Applies fixed SDK defaults at construction: indoor maps on without a level picker, no
     * rotation, no map toolbar; rotation can be turned back on via setRotationEnabled.
     */
    init {
        mapSdkFeatureController.setIndoorEnabled(true)
        mapSdkFeatureController.setIndoorLevelPickerEnabled(false)

        mapSdkGestureController.setRotationEnabled(false)
        mapSdkFeatureController.setMapToolbarEnabled(false)
    }

    /**
     * Passed to every marker and circle created here, so a marker removing itself is routed back
     * through removeMarker and its type dispatch.
     */
    private val removeMarkerListener: RemoveMarkerListener = object : RemoveMarkerListener {
        override fun onRemove(baseMarker: BaseMarker, animated: Boolean) {
            removeMarker(baseMarker, animated)
        }
    }

    /**
     * Lets a marker request a redraw of itself; the request is dispatched by invalidateMarker to
     * the manager that owns it.
     */
    private val updateMarkerListener: UpdateMarkerListener = object : UpdateMarkerListener {
        override fun onUpdate(marker: BaseMarker, invalidateOperation: InvalidateOperation) {
            invalidateMarker(marker, invalidateOperation)
        }
    }

    /**
     * Routes a polyline's own removal back through removePolyline so the manager for its drawing
     * layer handles it.
     */
    private val removePolylineListener: RemovePolylineListener = object : RemovePolylineListener {
        override fun onRemove(polyline: ExtendedPolyline) {
            removePolyline(polyline)
        }
    }

    private val updatePolylineListener: UpdatePolylineListener = object : UpdatePolylineListener {
        override fun onUpdate(polyline: ExtendedPolyline) {
            invalidatePolyline(polyline)
        }
    }

    /**
     * Lets a polyline add cap markers later through this map; a null creator adds nothing and
     * returns null.
     */
    private val addCapListener: AddPolylineCapListener = object : AddPolylineCapListener {
        override fun addCap(creator: MarkerCreator?): ExtendedMarker? {
            return if (creator != null) addMarker(creator) else null
        }
    }

    private val removePolygonListener = object : RemovePolygonListener {
        override fun onRemove(extendedPolygon: ExtendedPolygon) {
            removePolygon(extendedPolygon)
        }
    }

    private val updatePolygonListener = object : UpdatePolygonListener {
        override fun onUpdate(extendedPolygon: ExtendedPolygon) {
            invalidatePolygon(extendedPolygon)
        }
    }

    /**
     * Fade duration, 300 ms, for showOverlay and hideOverlay.
     */
    private companion object {
        @Deprecated("")
        const val OVERLAY_ANIM_DURATION_MS = 300L
    }

    /**
     * Any side not passed defaults to 0, so setPadding(top = 100) also clears the other three
     * sides.
     */
    fun setPadding(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        paddingDelegate.setPadding(left, top, right, bottom)
    }

    /**
     * The getters read back whatever the padding delegate currently holds.
     */
    override val mapPaddingLeft get() = paddingDelegate.padding.left
    override val mapPaddingRight get() = paddingDelegate.padding.right
    override val mapPaddingTop get() = paddingDelegate.padding.top
    override val mapPaddingBottom get() = paddingDelegate.padding.bottom

    /**
     * Uses the display metrics of the container's context, that is the full screen size, not the
     * map view's measured size.
     */
    override val screenWidth: Int
        get() = markersContainer.context.resources.displayMetrics.widthPixels

    override val screenHeight: Int
        get() = markersContainer.context.resources.displayMetrics.heightPixels

    /**
     * Screen width minus horizontal padding, for example 1080 - 40 - 40 = 1000 px.
     */
    override val mapWidth: Int
        get() = screenWidth - mapPaddingLeft - mapPaddingRight

    override val mapHeight: Int
        get() = screenHeight - mapPaddingTop - mapPaddingBottom

    /**
     * Both the tooltip manager and the interaction handler are notified before the camera starts
     * moving; onFinish is handed to the mover.
     */
    fun animate(mapUpdate: MapUpdate, onFinish: (() -> Unit)? = null) {
        Logger.i("animate($mapUpdate)")

        tooltipManager.onApiMapUpdate()
        mapInteractionHandler.onApiMapUpdate()
        keepPositionMover.animate(mapUpdate, onFinish)
    }

    /**
     * Same notification order as animate, but the update is applied without animation.
     */
    fun move(mapUpdate: MapUpdate) {
        tooltipManager.onApiMapUpdate()
        mapInteractionHandler.onApiMapUpdate()
        keepPositionMover.move(mapUpdate)
    }

    /**
     * Does nothing unless the mover reports a running animation; the handler is told before the
     * animation is stopped.
     */
    fun stopAnimation() {
        if (keepPositionMover.hasOngoingAnimation()) {
            mapInteractionHandler.onStopAnimation()
            keepPositionMover.stopAnimation()
        }
    }

    fun showTooltip(mapTooltip: MapTooltip) {
        tooltipManager.showTooltip(mapTooltip)
    }

    fun hideTooltip() {
        tooltipManager.hideDisplayedTooltip()
    }

    fun setDefaultTooltipTextStyle(style: MapTooltipTextStyle?) {
        tooltipManager.setTooltipTextStyle(style)
    }

    fun setDefaultTooltipActionSpans(spans: List<Any>?) {
        tooltipManager.setTooltipActionSpans(spans)
    }

    /**
     * The marker is built with this map's listeners, then handed to the view or SDK manager picked
     * by its drawingLayer.
     */
    fun addMarker(marker: MarkerCreator): ExtendedMarker {
        val extendedMarker = MarkerFactory.create(
            markerCreator = marker,
            removeListener = removeMarkerListener,
            updateListener = updateMarkerListener
        )

        getManager(extendedMarker).addMarker(extendedMarker)

        return extendedMarker
    }

    /**
     * Circles always go to the SDK circle manager and reuse the marker listeners, so their removal
     * and redraw arrive through the ExtendedCircle branches.
     */
    fun addCircle(circle: CircleCreator): ExtendedCircle {
        val extendedCircle = CircleFactory.create(
            circleCreator = circle,
            removeListener = removeMarkerListener,
            updateListener = updateMarkerListener,
        )
        mapSdkCircleManager.addCircle(extendedCircle)
        return extendedCircle
    }

    /**
     * Cap markers are added first, start then intermediates in order then end, so the polyline can
     * be built holding them. Start and end creators pass through PolylineCapFactory and may yield
     * no marker; intermediate caps go to addMarker as given.
     */
    fun addPolyline(polyline: PolylineCreator): ExtendedPolyline {
        val startCapCreator = PolylineCapFactory.create(polyline.startCapCreator, polyline)
        val intermediateCapCreators = polyline.intermediateCaps
        val endCapCreator = PolylineCapFactory.create(polyline.endCapCreator, polyline)
        val startCapMarker = if (startCapCreator != null) addMarker(startCapCreator) else null
        val intermediateMarkers = intermediateCapCreators.map { addMarker(it) }
        val endCapMarker = if (endCapCreator != null) addMarker(endCapCreator) else null
        val extendedPolyline = PolylineFactory.create(
            polylineCreator = polyline,
            startCapMarker = startCapMarker,
            startCap = polyline.startCap,
            intermediateCaps = intermediateMarkers,
            endCapMarker = endCapMarker,
            endCap = polyline.endCap,
            jointType = polyline.jointType,
            removeListener = removePolylineListener,
            updateListener = updatePolylineListener,
            addCapsListener = addCapListener
        )
        getManager(extendedPolyline).addPolyline(extendedPolyline)
        return extendedPolyline
    }

    /**
     * Returns a new list with view-layer polylines first, followed by SDK ones.
     */
    fun getPolylines(): List<ExtendedPolyline> {
        return viewPolylineManager.getPolylines() + mapSdkPolylineManager.getPolylines()
    }

    /**
     * Polygons always use the SDK polygon manager and get this map as their projection API.
     */
    fun addPolygon(polygon: PolygonCreator, appearance: PolygonAppearanceCreator): ExtendedPolygon {
        val extendedPolygon = PolygonFactory.create(
            polygonCreator = polygon,
            appearanceCreator = appearance,
            removeListener = removePolygonListener,
            updateListener = updatePolygonListener,
            projectionApi = this
        )
        mapSdkPolygonManager.addPolygon(extendedPolygon)
        return extendedPolygon
    }

    /**
     * A Wrapper is unwrapped recursively until an ExtendedMarker or ExtendedCircle is reached; any
     * other BaseMarker subtype matches no branch and nothing happens.
     */
    fun removeMarker(marker: BaseMarker, animated: Boolean= true) {
        when (marker) {
            is ExtendedMarker -> getManager(marker).removeMarker(marker, animated)
            is ExtendedCircle -> mapSdkCircleManager.removeCircle(marker)
            is BaseMarker.Wrapper -> removeMarker(marker.marker, animated)
        }
    }

    fun removePolyline(polyline: ExtendedPolyline) {
        getManager(polyline).removePolyline(polyline)
    }

    fun removePolygon(polygon: ExtendedPolygon) {
        mapSdkPolygonManager.removePolygon(polygon)
    }

    /**
     * Same type dispatch as removeMarker, applied to redraw requests coming from
     * updateMarkerListener.
     */
    private fun invalidateMarker(marker: BaseMarker, invalidateOperation: InvalidateOperation) {
        when (marker) {
            is ExtendedMarker -> getManager(marker).invalidate(marker, invalidateOperation)
            is ExtendedCircle -> mapSdkCircleManager.invalidate(marker, invalidateOperation)
            is BaseMarker.Wrapper -> invalidateMarker(marker.marker, invalidateOperation)
        }
    }

    fun invalidatePolyline(polyline: ExtendedPolyline) {
        getManager(polyline).invalidatePolyline(polyline)
    }

    fun invalidatePolygon(polygon: ExtendedPolygon) {
        mapSdkPolygonManager.invalidatePolygon(polygon)
    }

    fun addMapEventListener(listener: MapEventListener) {
        this.externalMapListeners.addMapEventListener(listener)
    }

    /**
     * Cancelling first drops any pending fade-out, and ViewPropertyAnimator skips end actions on
     * cancel, so a prior hide cannot set GONE after this show. Visibility is set when the fade
     * starts so the fade-in can be seen.
     */
    fun showOverlay() {
        mapOverlay.animate().apply {
            cancel()
            alpha(1f)
            duration = OVERLAY_ANIM_DURATION_MS
            withStartAction { mapOverlay.visibility = View.VISIBLE }
            start()
        }
    }

    /**
     * The overlay becomes GONE only after the fade to alpha 0 finishes, so the fade remains
     * visible.
     */
    fun hideOverlay() {
        mapOverlay.animate().apply {
            cancel()
            alpha(0f)
            duration = OVERLAY_ANIM_DURATION_MS
            withEndAction { mapOverlay.visibility = View.GONE }
            start()
        }
    }

    /**
     * Exhaustive over DrawingLayer, so a new layer value will not compile until routed here and in
     * the marker overload.
     */
    private fun getManager(polyline: ExtendedPolyline): PolylineManager {
        return when (polyline.drawingLayer) {
            DrawingLayer.ANDROID -> viewPolylineManager
            DrawingLayer.MAP_SDK -> mapSdkPolylineManager
        }
    }

    private fun getManager(marker: ExtendedMarker): MarkerManager {
        return when (marker.drawingLayer) {
            DrawingLayer.ANDROID -> viewMapMarkerManager
            DrawingLayer.MAP_SDK -> introspectableMarkerManager
        }
    }

    /**
     * Usable size is screen minus padding, shrunk by paddingPercent and divided by density.
     * Example: 1080 px wide, no padding, 0.05, density 2.75 gives 1080 * 0.95 / 2.75 = 373.09,
     * truncated to 373.
     */
    fun calculateZoomLevelForBounds(
        northeast: Location,
        southwest: Location,
        maxZoom: Double? = null,
        paddingPercent: Float = 0.05f
    ): Float {
        val context = markersContainer.context
        val padding = paddingDelegate.padding
        val displayMetrics = context.resources.displayMetrics

        val width = ((displayMetrics.widthPixels - padding.left - padding.right) * (1f - paddingPercent) / displayMetrics.density).toInt()
        val height = ((displayMetrics.heightPixels - padding.top - padding.bottom) * (1f - paddingPercent) / displayMetrics.density).toInt()
        return getBoundsZoomLevel(northeast, southwest, width, height, maxZoom)
    }

    /**
     * Point updates give their center; multi-point updates give the center of getLocationBounds
     * over their points, or null when no bounds result; zoom-only updates have no location.
     */
    fun getLocationCenterFromMapUpdate(mapUpdate: MapUpdate?): Location? {
        return when (mapUpdate) {
            is SinglePoint -> mapUpdate.center
            is SinglePointZoom -> mapUpdate.center
            is MultiplePointsZoom -> getLocationBounds(mapUpdate.points)?.center
            is MultiplePointsRestrictedZoom -> getLocationBounds(mapUpdate.points)?.center
            is ZoomBy -> null
            is ZoomIn -> null
            // A null update yields null instead of failing.
            null -> null
        }
    }

    /**
     * Clears the update remembered by the wrapping mover.
     */
    fun resetLastMapUpdate() {
        keepPositionMover.resetLastMapUpdate()
    }

    fun isLatestRenderer(): Boolean {
        return isLatestRenderer
    }

    /**
     * Unlike the gesture setters above, this leaves the handler's zoom interaction unchanged.
     */
    override fun setRotationEnabled(enabled: Boolean) {
        mapSdkGestureController.setRotationEnabled(enabled)
    }
}
