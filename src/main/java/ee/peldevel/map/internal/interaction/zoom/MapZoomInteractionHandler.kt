/*
 * Turns pinch gesture callbacks into map camera moves around a target location captured when the
 * gesture starts. With fewer than two starting fingers, the slope-adjusted scale factor is added
 * to the starting zoom and applied at once. With two or more fingers, updates are throttled and
 * each one animates the current zoom by the logarithm of a span ratio. onZoomGestureStart must run
 * before progress callbacks because it seeds the span history and target, and onZoomGestureEnd
 * resets them. Double-tap checks and programmatic zoom animations reuse the same target and
 * bounds.
 */
package ee.peldevel.map.internal.interaction.zoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import ee.peldevel.map.api.MapZoomProvider
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.update.MapUpdateFactory
import ee.peldevel.map.mapsdk.MapMover
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.utils.Logger
import ee.peldevel.map.utils.MapScaleGestureDetector
import ee.peldevel.map.utils.SensitiveScaleGestureDetector
import eu.mirivo.client.tools.utils.EvictingList
import kotlin.math.ln

internal class MapZoomInteractionHandler(
    private val mapProjectionApi: MapProjectionApi,
    private val zoomProvider: MapZoomProvider,
    private val scaleDetector: MapScaleGestureDetector,
    private val mapMover: MapMover,
) {

    companion object {
        /**
         * This value is both the minimum gap between throttled multi-finger updates and the length
         * of each animated step.
         */
        private const val MAP_ZOOM_ANIM_DURATION_MS = 40

        // divisor for the slope-adjusted pinch scale factor
        private const val SCALE_FACTOR = 2f
        /**
         * The log of the span ratio is divided by this, so a span growing 1.55 times adds one zoom
         * level: 100 to 155 px gives ln(1.55)/ln(1.55) = 1.
         */
        private val SPAN_DIVISOR = ln(1.55)
        private val settleInterpolator = LinearOutSlowInInterpolator()
    }

    /**
     * End resets this to 0, and canZoomByDoubleTap reads 0 as no active pinch.
     */
    private var scaleStartFingers = 0
    /**
     * Captured at gesture start so every update zooms around the same location. When it is null,
     * the current camera position is used.
     */
    private var scaleTarget: Location? = null

    /**
     * Initial zoom value when zoom interaction started
     */
    var initialZoom: Float = 0.0f
        private set

    /**
     * Scale factor for current interaction
     */
    var scaleFactor: Float = 0f
        private set

    /**
     * Current direction of zoom interaction
     */
    var scaleDirection: MapZoomDirection = MapZoomDirection.NONE
        private set

    var isZoomInProgress: Boolean = false
        private set

    /**
     * Span history created with size 2. getLastSpan picks its first or last entry as the reference
     * for the next ratio.
     */
    private val lastSpanList = EvictingList<Float>(2)

    // Event time of the last throttled multi-finger zoom update
    private var lastZoomTime: Long = 0

    /**
     * @param detector Scale gesture detector
     * @param currentFingers Number of fingers that were on screen when the gesture started
     */
    fun onZoomGestureStart(detector: SensitiveScaleGestureDetector, currentFingers: Int) {
        initialZoom = zoomProvider.currentZoom
        scaleTarget = mapProjectionApi.currentPosition
        scaleStartFingers = currentFingers
        scaleDirection = MapZoomDirection.NONE
        lastSpanList.clear()
        // Without this seed, the first ratio would log an error and produce no zoom change.
        lastSpanList.add(detector.currentSpan) // fill first span for gesture calculations
    }

    fun onZoomGestureProgress(detector: SensitiveScaleGestureDetector) {
        // Direction is fixed by the first non-zero factor and kept until the next gesture start
        // resets it.
        initScaleFactorDirection(detector.getScaleFactor())
        // Example: with a detector factor of 0.5, a slope of 0.1 and direction BOTTOM, the result
        // is (0.5 - 0.1) / 2 = 0.2.
        scaleFactor = adjustScaleFactorToTouchSlope(detector.getScaleFactor()) / SCALE_FACTOR

        // A single-finger scale is applied as an absolute offset from initialZoom. It moves
        // without animation and is skipped when the result is outside the zoom bounds.
        if (scaleStartFingers < 2) {
            val scrollZoom = initialZoom + scaleFactor
            if (scrollZoom.zoomInBounds()) {
                mapMover.move(MapUpdateFactory.newCenter(scaleTarget ?: mapProjectionApi.currentPosition, scrollZoom))
            }
        } else {
            // throttle zoom updates to the animation duration
            if (detector.eventTime - lastZoomTime >= MAP_ZOOM_ANIM_DURATION_MS) {
                lastZoomTime = detector.eventTime
                // The span is added before the ratio is computed. getLastSpan then sees it as the
                // newest entry and returns the older one, so the ratio is this span over the
                // previous throttled span.
                lastSpanList.add(detector.currentSpan)
                // The increment is added to the live zoom rather than initialZoom, so steps build
                // up across throttled updates.
                val targetZoom = zoomProvider.currentZoom + getZoomValue(detector.currentSpan)
                mapMover.animate(
                    MapUpdateFactory.newCenter(
                        center = scaleTarget ?: mapProjectionApi.currentPosition,
                        zoom = targetZoom,
                        duration = MAP_ZOOM_ANIM_DURATION_MS,
                    )
                )
            }
        }
        isZoomInProgress = true
    }

    fun onZoomGestureEnd() {
        // Refreshes initialZoom to wherever the gesture left the camera.
        initialZoom = zoomProvider.currentZoom
        isZoomInProgress = false
        scaleStartFingers = 0
        lastSpanList.clear()
        scaleTarget = null
    }

    fun canZoomByDoubleTap(): Boolean {
        // Refused while a pinch has started and not ended, or when the current zoom is outside the
        // provider's bounds.
        return scaleStartFingers == 0 && zoomProvider.currentZoom.zoomInBounds()
    }

    fun animateUserZoomChange(
        zoomValue: Float,
        animationDuration: Long,
        onStart: () -> Unit,
        onEnd: () -> Unit,
    ): ValueAnimator {
        // The animator is returned without being started. Each frame moves the camera, without
        // animation, to the interpolated zoom between the current value and zoomValue.
        return ValueAnimator.ofFloat(zoomProvider.currentZoom, zoomValue).apply {
            // The target is read once when the animator is built, so all frames zoom around the
            // same point even if gesture state changes later.
            val scaleTarget = getScaleTarget()

            addUpdateListener {
                mapMover.move(
                    MapUpdateFactory.newCenter(
                        scaleTarget,
                        requireNotNull(it.animatedValue as? Float),
                    )
                )
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            duration = animationDuration
            interpolator = settleInterpolator
        }
    }

    /**
     * Gets the zoom change for the ratio between the current span and the last recorded span
     */
    fun getZoomValue(currentSpan: Float) : Float{
        // Picks the reference span through getLastSpan, then converts the ratio into a zoom delta.
        return getZoomValue(currentSpan, getLastSpan(currentSpan))
    }

    private fun initScaleFactorDirection(scaleFactor: Float) {
        if (scaleDirection == MapZoomDirection.NONE && scaleFactor != 0f) {
            // A negative factor sets TOP and a positive one sets BOTTOM.
            scaleDirection = if (scaleFactor < 0) MapZoomDirection.TOP else MapZoomDirection.BOTTOM
        }
    }

    private fun adjustScaleFactorToTouchSlope(scaleFactor: Float): Float {
        return when (scaleDirection) {
            // The slope is added for TOP and subtracted for BOTTOM. NONE gives 0, so no zoom
            // change happens until a direction is set.
            MapZoomDirection.TOP -> scaleFactor + scaleDetector.getScaleSlope()
            MapZoomDirection.BOTTOM -> scaleFactor - scaleDetector.getScaleSlope()
            MapZoomDirection.NONE -> 0f
        }
    }

    private fun getScaleTarget(): Location {
        return scaleTarget ?: mapProjectionApi.currentPosition
    }

    private fun getZoomValue(currentSpan: Float, lastSpan: Float): Float {
        // Example: a span of 200 against 100 gives ln(2)/ln(1.55) ≈ 1.58 zoom levels. Equal spans
        // give 0, and a shrinking span gives a negative delta.
        return (ln(currentSpan / lastSpan) / SPAN_DIVISOR).toFloat()
    }

    private fun getLastSpan(currentSpan: Float): Float {
        // An empty history logs an error and uses the current span itself, so the ratio is 1 and
        // the delta is 0. If the current span equals the newest entry, the older entry is the
        // reference; otherwise the newest is.
        return requireNotNull(
            if (lastSpanList.isEmpty()) {
                Logger.e(IllegalStateException("Empty span list in MapZoomInteractionHandler"))
                currentSpan
            } else {
                if (currentSpan == lastSpanList.lastOrNull) {
                    lastSpanList.firstOrNull
                } else {
                    lastSpanList.lastOrNull
                }
            }
        )
    }

    private fun Float.zoomInBounds(): Boolean {
        // Both bounds are inclusive and are read from the provider on every call.
        return this >= zoomProvider.minZoomLevel && this <= zoomProvider.maxZoomLevel
    }
}
