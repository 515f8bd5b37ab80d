/*
 * Converts between geographic locations and screen pixels for a map view by keeping a 2D affine
 * transform from Web Mercator coordinates to pixels, along with its inverse. captureViewport
 * records the visible half-extent and a zoom-derived scale from the platform delegate.
 * updateTransformOnMain then derives pixels per unit and the origin offset from the current camera
 * target and zoom, relative to that capture. Updates only set a dirty flag, and the first later
 * conversion or matrix request rebuilds both matrices. attachTo must come first, and a non-zero
 * viewport size is needed before anything is captured.
 */
package ee.peldevel.map.projection

import android.graphics.Matrix
import android.util.Size

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.Point
import ee.peldevel.map.internal.util.WebMercator

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The Mercator transform calculator follows the map camera as it changes, including:
 * (1) map is panned;
 * (2) map is zoomed;
 *
 * This class uses a simple 2D affine transformation to represent the map transformations.
 */
class MercatorTransformCalculator : TransformMatrixProvider {

    /**
     * Source of bounds, camera target and zoom; while it is null, capture and update calls return
     * without changing anything.
     */
    private var platformProjectionDelegate: MercatorPlatformProjectionDelegate? = null

    private var size: Size = Size(0, 0)
    /**
     * Equals 2^zoom at capture time and is compared with the current 2^zoom to rescale
     * capturedCenterOffset as the camera zooms.
     */
    private var capturedScale: Double = 0.0
    /**
     * Mercator distance from the bounds' center to their northeast corner at capture time, that
     * is, the half-extent of the visible area.
     */
    private var capturedCenterOffset: Point<Double> = Point(0.0, 0.0)
    /**
     * Mercator point moved to the pixel origin; currentScale is pixels per Mercator unit.
     */
    private var currentOffset: Point<Double> = Point(0.0, 0.0)
    private var currentScale: Double = 0.0
    private var leftPadding: Int = 0
    private var rightPadding: Int = 0
    private var topPadding: Int = 0
    private var bottomPadding: Int = 0
    /**
     * Fair lock over current offset and scale, paddings, size and the dirty flag.
     */
    private val currentValuesLock = ReentrantReadWriteLock(true)

    /**
     * Dirty flag set by every update, so the next conversion rebuilds transform and inverse from
     * the current values.
     */
    private var shouldRecalculateTransform: Boolean = true
    /**
     * Guards transform and inverse; recalculateTransform takes it only while already holding
     * currentValuesLock.
     */
    private val transformAccessLock = ReentrantReadWriteLock(true)
    private val transform = MatrixD()
    private var inverse = MatrixD()


    fun attachTo(platformProjectionDelegate: MercatorPlatformProjectionDelegate) {
        this.platformProjectionDelegate = platformProjectionDelegate
        // Uses the stored size, so until a non-zero size arrives this only resets the captured
        // values.
        captureViewport()
    }

    /**
     * Notifies the calculator about viewport size change.
     */
    fun onViewportChanged(width: Int = size.width, height: Int = size.height) = captureViewport(width, height)

    fun updatePaddings(left: Int, top: Int, right: Int, bottom: Int) {
        currentValuesLock.write {
            leftPadding = left
            rightPadding = right
            topPadding = top
            bottomPadding = bottom

            // Paddings change the projected area, so the values are captured again; the write lock
            // is reentrant, so the nested writes below do not block.
            captureViewport()
            shouldRecalculateTransform = true
        }
    }

    /**
     * Captures current viewport dimensions and its coordinates.
     */
    private fun captureViewport(width: Int = size.width, height: Int = size.height) {
        val platformProjectionDelegate = this.platformProjectionDelegate ?: return
        // if any of the dimensions is zero, we just restore initial state
        if (width == 0 || height == 0) {
            resetCapturedValues()
            // The size is stored even when zero, so later calls that use the default arguments
            // keep this state.
            size = Size(width, height)
            return
        }

        val bounds = platformProjectionDelegate.getLatLngBounds() ?: run {
            size = Size(width, height)
            return
        }

        val boundsCenter = bounds.center
        val center = WebMercator.toMercatorCoordinate(boundsCenter.latitude, boundsCenter.longitude)
        val northeast = bounds.northeast
        val extentPoint = WebMercator.toMercatorCoordinate(northeast.latitude, northeast.longitude)

        // capture map dimensions and center
        size = Size(width, height)
        // The bounds and zoom are read together, so capturedScale describes the same camera as
        // capturedCenterOffset.
        capturedScale = getScale(platformProjectionDelegate)
        capturedCenterOffset = Point(extentPoint.x - center.x, extentPoint.y - center.y)

        // mark the transform as outdated and recapture the current values from the map
        currentValuesLock.write { shouldRecalculateTransform = true }
        updateTransformOnMain()
    }

    /**
     * Captures current transform values from map
     */
    fun updateTransformOnMain() {
        val platformProjectionDelegate = this.platformProjectionDelegate ?: return
        // using current center and zoom, we estimate the new map extent
        val cameraTarget = platformProjectionDelegate.getCameraTarget()
        val currentCenter = WebMercator.toMercatorCoordinate(cameraTarget.latitude, cameraTarget.longitude)

        val currentScale = getScale(platformProjectionDelegate)
        // This is 2^(captured zoom minus current zoom); for example, capturing at zoom 10 and
        // viewing at 11 gives 1024/2048 = 0.5, which halves the visible extent.
        val scaleRatio = capturedScale / currentScale
        currentValuesLock.write {
            // The viewport width spans twice the scaled half-extent; for example, width 1000 and
            // half-extent 0.01 at ratio 0.5 give 1000 / 0.01 = 100000 pixels per unit.
            this.currentScale = size.width / (2f * capturedCenterOffset.x * scaleRatio)

            // The offset is the current center minus the scaled half-extent, the corner opposite
            // the captured northeast one.
            this.currentOffset = Point(
                currentCenter.x - scaleRatio * capturedCenterOffset.x,
                currentCenter.y - scaleRatio * capturedCenterOffset.y
            )
            this.shouldRecalculateTransform = true
        }
    }

    private fun resetCapturedValues() {
        currentValuesLock.write {
            currentOffset = Point(0.0, 0.0)
            currentScale = 0.0
            shouldRecalculateTransform = true
        }

        capturedScale = 0.0
        capturedCenterOffset = Point(0.0, 0.0)
    }

    private fun recalculateTransform() {
        currentValuesLock.read {
            // This return leaves the whole method, and the read block releases the lock on the way
            // out.
            if (!shouldRecalculateTransform) return

            transformAccessLock.write {
                transform.reset()
                // vertical center of the padded map area, used as the pivot for flipping the Y axis
                val mapCentralY =
                    currentOffset.y + 0.5 * (size.height - bottomPadding - topPadding) / currentScale + 0.5 * topPadding / currentScale
                transform.setTranslate(
                    -currentOffset.x, -currentOffset.y
                )

                // Scales by pixels per unit around the offset, the point the translation moves to
                // the origin.
                transform.prescale(currentScale, currentScale, currentOffset.x, currentOffset.y)
                // Mirrors Y about the padded center because Mercator Y and screen Y run in
                // opposite directions.
                transform.prescale(1.0, -1.0, 0.0, mapCentralY)

                // Rebuilt together with transform so that fromScreenLocation stays its exact
                // reverse.
                inverse = transform.invert()
            }

            shouldRecalculateTransform = false
        }
    }

    fun toScreenLocation(location: Location): android.graphics.Point {
        recalculateTransform()

        val mercatorPoint = WebMercator.toMercatorCoordinate(location.latitude, location.longitude)

        val screenPoint = transformAccessLock.read {
            transform.mapPoints(doubleArrayOf(mercatorPoint.x, mercatorPoint.y))
        }

        return screenPoint.run {
            // Rounds to the nearest whole pixel, so a round trip through fromScreenLocation may
            // shift the location slightly.
            android.graphics.Point(x.roundToInt(), y.roundToInt())
        }
    }

    fun fromScreenLocation(location: android.graphics.Point): Location {
        recalculateTransform()

        return transformAccessLock.read {
            // The inverse gives Mercator coordinates, which WebMercator.toCoordinate turns back
            // into latitude and longitude.
            inverse.mapPoints(doubleArrayOf(location.x.toDouble(), location.y.toDouble()))
        }.run { WebMercator.toCoordinate(this) }
            .run { Location(latitude, longitude) }
    }

    fun getLatLngBounds(): ViewPort {
        // One read lock spans all four conversions, so size and paddings stay consistent; the
        // nested read locks taken in recalculateTransform are reentrant.
        return currentValuesLock.read {
            ViewPort(
                topRight = fromScreenLocation(
                    android.graphics.Point(
                        size.width - rightPadding,
                        topPadding
                    )
                ),
                topLeft = fromScreenLocation(android.graphics.Point(leftPadding, topPadding)),
                bottomRight = fromScreenLocation(
                    android.graphics.Point(
                        size.width - rightPadding,
                        size.height - bottomPadding
                    )
                ),
                bottomLeft = fromScreenLocation(
                    android.graphics.Point(
                        leftPadding,
                        size.height - bottomPadding
                    )
                )
            )
        }
    }

    fun getVisibleRegion(): Pair<Location, Location> {
        return currentValuesLock.read {
            // Returns only the padded top-left and top-right corners, in that order.
            fromScreenLocation(android.graphics.Point(leftPadding, topPadding)) to
                fromScreenLocation(android.graphics.Point(size.width - rightPadding, topPadding))
        }
    }

    override fun getTransformMatrix(): Matrix {
        recalculateTransform()
        return transformAccessLock.read { transform.toAndroidMatrix() }
    }

    /**
     * Each zoom level doubles the scale.
     */
    private fun getScale(delegate: MercatorPlatformProjectionDelegate): Double = 2.0.pow(delegate.getZoom().toDouble())
}
