/*
 * Turns map SDK camera callbacks, clicks and raw touch events into one stream of START, MOVE and
 * END interaction events for the registered listeners. Only one InternalInteraction is current at
 * a time: onInteractionStart ends the previous one before it announces a new one, and
 * onInteractionEnd clears only the exact instance it is handed. Touch events go through onEvent
 * into the fling handler and the gesture and scale detectors, whose callbacks in
 * MapGestureListener drive zoom interactions through MapZoomInteractionHandler. A running settle
 * animator and a camera move in progress both delay the end of a zoom interaction until the motion
 * has stopped.
 */
package ee.peldevel.map.internal.interaction

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import ee.peldevel.map.api.MapZoomProvider
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.delegate.KeepPositionMapMover
import ee.peldevel.map.internal.interaction.touchlayout.TouchReceivedListener
import ee.peldevel.map.internal.interaction.zoom.MapZoomDirection
import ee.peldevel.map.internal.interaction.zoom.MapZoomInteractionHandler
import ee.peldevel.map.internal.model.InternalMapEvent
import ee.peldevel.map.internal.model.InternalMapEvent.Interaction
import ee.peldevel.map.internal.model.InternalMapEvent.Reason
import ee.peldevel.map.internal.model.InternalMapEvent.ZoomType
import ee.peldevel.map.internal.model.InternalMapEvent.Type as MapEventType
import ee.peldevel.map.mapsdk.MapInteractionsApi
import ee.peldevel.map.mapsdk.MapMover
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.utils.GestureDetectorListenerAdapter
import ee.peldevel.map.utils.MapScaleGestureDetector
import ee.peldevel.map.utils.SensitiveScaleGestureDetector
import kotlin.jvm.internal.Ref

/**
 * Acts as the SDK camera listener, the fling handler's callback and the touch layout's listener,
 * so all three sources update the same currentInteraction state.
 */
internal class MapInteractionHandler(
    context: Context,
    mapMover: MapMover,
    private val zoomProvider: MapZoomProvider,
    private val mapProjectionApi: MapProjectionApi,
    private val keepPositionMover: KeepPositionMapMover,
    private val redrawMarkersOnlyOnIdleMap: Boolean
) : MapInteractionsApi.Listener, MapFlingHandler.Callback, TouchReceivedListener {

    private companion object {
        const val LOG_MAP_EVENTS = false

        /**
         * Length of the one-level zoom-in animation started by a double tap.
         */
        const val DOUBLE_TAP_ZOOM_ANIM_DURATION_MS = 300L
    }

    /**
     * One listener serves both detectors, so pinch and tap callbacks share the
     * activeZoomInteraction it keeps.
     */
    private val gestureListener = MapGestureListener()
    private val scaleDetector = MapScaleGestureDetector(context, gestureListener)
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)
    private val mapFlingHandler = MapFlingHandler(zoomProvider, this)
    private val zoomHandler = MapZoomInteractionHandler(mapProjectionApi, zoomProvider, scaleDetector, mapMover)

    /**
     * Filled by addListener and emptied by removeListener; every map event and touch event is
     * fanned out to these in insertion order.
     */
    private var listeners: MutableList<InternalMapEventListener> = mutableListOf()

    /**
     * Last animator started by animateUserZoomChange; while it runs, isSettling is true and camera
     * idle or cancel callbacks do not end the zoom interaction. A new finger down or an API map
     * update cancels it.
     */
    private var settleAnimator: ValueAnimator? = null
    /**
     * Null when nothing is in progress; onInteractionEnd compares against it by reference, not by
     * value.
     */
    private var currentInteraction: InternalInteraction? = null
    /**
     * Pointer count of the latest touch event, reset to 0 on up or cancel; a value above 1 lets
     * onInterceptTouchEvent claim touches for zooming.
     */
    private var currentFingers: Int = 0

    /**
     * True between onCameraMoveStarted and idle or cancel; a zoom animation that finishes while it
     * is true leaves the ending to those camera callbacks.
     */
    private var isCameraMoveInProgress: Boolean = false

    private data class InternalInteraction(
        val type: Interaction,
        val reason: Reason
    )

    override fun onCameraMoveStarted(reason: Reason) {
        isCameraMoveInProgress = true
        /**
         * While a zoom is active, the camera start is ignored so the Zoom interaction is not
         * replaced by a Pan.
         */
        if (isNotZooming()) {
            val type = if (reason == Reason.USER) Interaction.Pan else getApiInteractionType()
            onInteractionStart(type, reason)
        }
    }

    /**
     * Returns [Interaction.MyLocationButtonClick] when the last map update was flagged as
     * a my-location button interaction, otherwise [Interaction.Undefined].
     */
    private fun getApiInteractionType(): Interaction =
        keepPositionMover.lastMapUpdate
            ?.takeIf { it.myLocationButtonInteraction }
            ?.let { Interaction.MyLocationButtonClick }
            ?: Interaction.Undefined

    /**
     * A camera move with no open interaction opens one with reason API, so every MOVE event has a
     * type and reason.
     */
    override fun onCameraMove() {
        val currentInteraction = currentInteraction
            ?: onInteractionStart(getApiInteractionType(), Reason.API)

        onInteractionProgress(currentInteraction)
    }

    override fun onCameraMoveCancelled() {
        isCameraMoveInProgress = false

        if (canEndInteraction()) {
            onInteractionEnd(reason = "CameraMoveCancelled")
        }
    }

    override fun onCameraIdle() {
        isCameraMoveInProgress = false

        if (canEndInteraction()) {
            onInteractionEnd(reason = "CameraIdle")
        }
    }

    override fun onMapClick(location: Location) {
        if (isNotZooming()) {
            // Backup the current interaction since onInteractionStart/End will overwrite it
            val previousInteraction = currentInteraction
            onInteractionStart(Interaction.Click, Reason.USER)
            onInteractionEnd(reason = "ClickEnd")
            // The click's END has cleared the earlier interaction, so restarting it sends a fresh
            // START with the old type and reason.
            if (previousInteraction != null) {
                onInteractionStart(previousInteraction.type, previousInteraction.reason)
            }
        }

    }

    /**
     * Unlike onMapClick, this runs even while a zoom is active.
     */
    override fun onPoiClick(name: String, location: Location) {
        val previousInteraction = currentInteraction
        onInteractionStart(Interaction.PoiClick(name, location), Reason.USER)
        onInteractionEnd(reason = "PoiClickEnd")
        if (previousInteraction != null) {
            onInteractionStart(previousInteraction.type, previousInteraction.reason)
        }
    }

    override fun onMapLongClick(location: Location) {
        val previousInteraction = currentInteraction
        onInteractionStart(Interaction.LongPress(location), Reason.USER)
        onInteractionEnd(reason = "LongClickEnd")
        if (previousInteraction != null) {
            onInteractionStart(previousInteraction.type, previousInteraction.reason)
        }
    }

    /**
     * Same type and reason returns the existing instance with no events; for example, Pan/USER
     * followed by Pan/API sends END for the first and then START for the second.
     */
    private fun onInteractionStart(type: Interaction, reason: Reason): InternalInteraction {
        val currentInteraction = currentInteraction
        if (currentInteraction != null && currentInteraction.type == type && currentInteraction.reason == reason) {
            logIfEnabled("interaction already in progress")
            return currentInteraction
        }

        // Passing the captured current instance makes the reference check pass, so END always
        // comes before the new START; nothing happens when there is none.
        onInteractionEnd(currentInteraction, "NewInteraction")

        notifyEventListeners(InternalMapEvent(MapEventType.START, type, reason, keepPositionMover.lastMapUpdate))
        val newInteraction = InternalInteraction(type, reason)
        logIfEnabled("START(%s)", newInteraction)
        this.currentInteraction = newInteraction
        return newInteraction
    }

    private fun onInteractionProgress(currentInteraction: InternalInteraction) {
        logIfEnabled("move reported reason: %s", currentInteraction.reason)
        notifyEventListeners(InternalMapEvent(MapEventType.MOVE,
                                              currentInteraction.type,
                                              currentInteraction.reason,
                                              keepPositionMover.lastMapUpdate))
    }

    /**
     * Ends only when the given instance is the current one, so a stale reference held by an
     * animation or gesture callback cannot close a newer interaction. The default argument ends
     * whatever is current.
     */
    private fun onInteractionEnd(interaction: InternalInteraction? = currentInteraction, reason: String) {
        val currentInteraction = currentInteraction
        if (currentInteraction != null) {
            if (currentInteraction === interaction) {
                // Cleared before notifying, so a listener reacting to END already sees no current
                // interaction.
                this.currentInteraction = null
                notifyEventListeners(InternalMapEvent(MapEventType.END,
                                                      currentInteraction.type,
                                                      currentInteraction.reason,
                                                      keepPositionMover.lastMapUpdate))
                logIfEnabled("END(%s), reason: %s", interaction, reason)
            } else {
                logIfEnabled("%s requested to end %s, current was %s", reason, interaction, currentInteraction)
            }
        } else {
            logIfEnabled("%s requested to end %s, current was null", reason, interaction)
        }
    }

    override fun animateUserZoomChange(
        zoomValue: Float,
        zoomType: ZoomType,
        animationDuration: Long) {
        // While an earlier zoom animation runs, new requests are dropped, so repeated double taps
        // do not stack animations.
        if (isSettling()) return // Ignore settling animation

        // The holder lets onEnd see the interaction that onStart creates only once the animation
        // actually begins.
        val interaction = Ref.ObjectRef<InternalInteraction?>()
        // If zoomHandler returns no animator, nothing starts and settleAnimator becomes null.
        this.settleAnimator = zoomHandler.animateUserZoomChange(
            zoomValue,
            animationDuration,
            onStart = { interaction.element = onInteractionStart(Interaction.Zoom(zoomType), Reason.USER) },
            onEnd = { onZoomAnimationEnd(interaction.element) })
            ?.apply { start() }
    }

    private fun onZoomAnimationEnd(interaction: InternalInteraction?) {
        // If the camera is still moving, onCameraIdle or onCameraMoveCancelled ends it later, once
        // isSettling is false.
        if (!isCameraMoveInProgress) {
            onInteractionEnd(interaction, "AnimationEnd")
        }
    }

    /**
     * Returns true to take touches away from the map when zoom is enabled and either a zoom is in
     * progress or more than one finger is down. Every event is still passed to onEvent after that
     * decision.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (event.action == MotionEvent.ACTION_DOWN) {
            cancelSettleAnimation()

            val currentInteraction = currentInteraction
            // Interactions driven by the API end as soon as a finger touches; a user interaction
            // stays open.
            if (currentInteraction != null && currentInteraction.reason != Reason.USER) {
                onInteractionEnd(currentInteraction, "MotionEvent")
            }
            // currentFingers still holds the previous event's count here, since onEvent runs
            // afterwards; for example, with zoom enabled and 2 pointers in the last event, this
            // returns true.
            isZoomInteractionEnabled && (zoomHandler.isZoomInProgress || currentFingers > 1)
        } else {
            isZoomInteractionEnabled && (zoomHandler.isZoomInProgress || currentFingers > 1)
        }
            .also { onEvent(event) }

    /**
     * Consumes every event it receives.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        onEvent(event)
        return true
    }

    override fun onDispatchTouchEvent(event: MotionEvent): Boolean = false

    private fun onEvent(event: MotionEvent) {
        // The fling handler sees each event before the finger count is updated.
        mapFlingHandler.handle(event)
        // For example, a second finger going down gives 2, and the final lift or a cancel gives 0.
        currentFingers = when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 0
            else -> event.pointerCount
        }

        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        notifyMapTouchEventListeners(event)
    }

    private fun notifyEventListeners(mapEvent: InternalMapEvent) {
        // With redrawMarkersOnlyOnIdleMap set, only END events reach listeners and START and MOVE
        // are dropped; touch events are not affected.
        if (redrawMarkersOnlyOnIdleMap && mapEvent.type != MapEventType.END) return
        for (i in listeners.indices) {
            // The camera position is read again for each listener at delivery time.
            listeners[i].onEvent(mapEvent, mapProjectionApi.currentPosition)
        }
    }

    private fun notifyMapTouchEventListeners(e: MotionEvent) {
        for (i in listeners.indices) {
            listeners[i].onMapTouchEvent(e)
        }
    }

    fun addListener(listener: InternalMapEventListener) {
        // Adding the same listener twice has no effect.
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: InternalMapEventListener) {
        listeners.remove(listener)
    }

    /**
     * When the program moves the map, the settle animation stops and, if no finger is down, a user
     * interaction is closed so the API movement is reported separately.
     */
    fun onApiMapUpdate() {
        cancelSettleAnimation()

        if (currentFingers == 0 && currentInteraction?.reason == Reason.USER) {
            onInteractionEnd(reason = "AnimateApi")
        }
    }

    private fun cancelSettleAnimation() {
        settleAnimator?.cancel()
    }

    fun setZoomInteractionEnabled(isEnabled: Boolean) {
        isZoomInteractionEnabled = isEnabled
    }

    /**
     * Off by default, so pinch, double-tap zoom and touch interception stay inactive until
     * setZoomInteractionEnabled(true).
     */
    private var isZoomInteractionEnabled = false

    /**
     * True when no zoom is active, or when the zoom gesture is over and no settle animation is
     * running.
     */
    private fun canEndInteraction(): Boolean =
        isNotZooming() || (!zoomHandler.isZoomInProgress && !isSettling())

    /**
     * Relabels an open user interaction as API, so the next finger down in onInterceptTouchEvent
     * ends it.
     */
    fun onStopAnimation() {
        if (currentInteraction?.reason == Reason.USER) {
            currentInteraction = currentInteraction?.copy(reason = Reason.API)
        }
    }

    /**
     * Requires both that the current type is not Zoom and that the zoom handler is not
     * mid-gesture.
     */
    private fun isNotZooming() = currentInteraction?.type !is Interaction.Zoom && !zoomHandler.isZoomInProgress

    private fun isSettling() =
        settleAnimator?.isRunning ?: false

    private inner class MapGestureListener : GestureDetectorListenerAdapter() {

        /**
         * The interaction opened in onScaleBegin; endZoomInteraction ends it and clears it.
         */
        private var activeZoomInteraction: InternalInteraction? = null

        override fun onScaleBegin(detector: SensitiveScaleGestureDetector): Boolean {
            if (isZoomInteractionEnabled) {
                zoomHandler.onZoomGestureStart(detector, currentFingers)
                // The zoom type starts as Undefined; updateCurrentZoomInteraction refines it once
                // a direction is known.
                activeZoomInteraction = onInteractionStart(Interaction.Zoom(ZoomType.Undefined), Reason.USER)
            }
            return true
        }

        override fun onScale(detector: SensitiveScaleGestureDetector): Boolean {
            if (isZoomInteractionEnabled) {
                zoomHandler.onZoomGestureProgress(detector)
                updateCurrentZoomInteraction()
            }
            return super.onScale(detector)
        }

        override fun onScaleEnd(detector: SensitiveScaleGestureDetector) {
            if (isZoomInteractionEnabled) {
                // Called with the final span before onZoomGestureEnd; if a settle animation
                // results, isSettling below is true and the interaction ends when the animation
                // ends.
                mapFlingHandler.settleByPinchZoom(detector.currentSpan)
                zoomHandler.onZoomGestureEnd()
            }
            if (!isSettling()) {
                // Finish zoom interaction immediately, if there is no settling.
                // Otherwise, end zoom interaction on animation end.
                endZoomInteraction()
            }
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            // Zooms only on the second tap's ACTION_UP, one level above the current zoom, for
            // example from 14.0 to 15.0 over 300 ms.
            if (isZoomInteractionEnabled
                && e.action == MotionEvent.ACTION_UP
                && zoomHandler.canZoomByDoubleTap()) {
                logIfEnabled("animateZoomOnDoubleTap")
                animateUserZoomChange(
                    zoomProvider.currentZoom + 1,
                    ZoomType.In,
                    DOUBLE_TAP_ZOOM_ANIM_DURATION_MS)
            }
            return super.onDoubleTapEvent(e)
        }

        private fun endZoomInteraction() {
            // Does nothing when zoom was disabled at scale begin, since no interaction was opened
            // then.
            activeZoomInteraction?.let {
                onInteractionEnd(it, "ZoomEnd")
                activeZoomInteraction = null
            }
        }

        /**
         * Maps the scale direction to a zoom type: BOTTOM gives In, TOP gives Out, NONE gives
         * Undefined. The interaction is replaced only when the type changes.
         */
        private fun updateCurrentZoomInteraction() {
            (currentInteraction?.type as? Interaction.Zoom)?.let { currentZoomInteraction ->
                val newZoomType = when (zoomHandler.scaleDirection) {
                    MapZoomDirection.NONE -> ZoomType.Undefined
                    MapZoomDirection.BOTTOM -> ZoomType.In
                    MapZoomDirection.TOP -> ZoomType.Out
                }
                if (currentZoomInteraction.type != newZoomType) {
                    val wasActive = activeZoomInteraction === currentInteraction
                    // The type is swapped in place without START or END events, so listeners see
                    // the new zoom type only in later MOVE or END events.
                    this@MapInteractionHandler.currentInteraction = currentInteraction?.copy(
                        type = Interaction.Zoom(newZoomType))
                    if (wasActive) activeZoomInteraction = this@MapInteractionHandler.currentInteraction
                }
            }
        }
    }

    /**
     * Answers the fling handler's scale queries from zoomHandler's state.
     */
    override fun isScaleInProgress(): Boolean = zoomHandler.isZoomInProgress
    override fun getScaleFactor(): Float = zoomHandler.scaleFactor
    override fun getInitialZoom(): Float = zoomHandler.initialZoom
    override fun getZoomValue(currentSpan: Float): Float = zoomHandler.getZoomValue(currentSpan)

    @Suppress("UNUSED_PARAMETER")
    private fun logIfEnabled(message: String, vararg args: Any?) {
    }
}
