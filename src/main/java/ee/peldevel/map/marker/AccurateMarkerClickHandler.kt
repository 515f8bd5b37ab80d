/*
 * Finds which marker a confirmed single tap landed on by comparing screen pixels, not by relying
 * on the map SDK's own marker hit test. Raw touch events feed a GestureDetectorCompat, and only a
 * confirmed single tap triggers the hit test. The hit test takes the visible clickable markers
 * from the MarkerManager, projects each one's position to screen pixels, and builds its icon
 * rectangle from the icon size and anchor. Among the markers whose rectangle contains the tap, it
 * picks the one with the highest zIndex and reports it once to the MapMarkerClickDelegate.
 */
package ee.peldevel.map.marker

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.util.Size
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import ee.peldevel.map.api.model.LocationBounds
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.marker.internal.iconscale.MarkerIconSizeProvider
import ee.peldevel.map.marker.internal.manager.MarkerManager
import eu.mirivo.client.helper.IntermediateSimpleOnGestureListener

class AccurateMarkerClickHandler(
    context: Context,
    private val mapProjectionApi: MapProjectionApi,
    private val markerIconSizeProvider: MarkerIconSizeProvider,
    private val mapSdkMarkerManager: MarkerManager,
    private val markerClickDelegate: MapMarkerClickDelegate
) : IntermediateSimpleOnGestureListener() {

    /**
     * A single scratch rectangle that every isMarkerTouched call overwrites, so the code reads
     * each result before the next call.
     */
    private val markerRect: RectF = RectF()

    private val gestureDetector = GestureDetectorCompat(context, this)

    /**
     * The detector calls this only after it has ruled out a double tap. Returning true marks the
     * tap as consumed only when a marker was hit.
     */
    override fun onSingleTapConfirmed(event: MotionEvent) = dispatchHitEvent(event.x, event.y)

    /**
     * Reports every down event as handled, so the detector keeps processing the gesture that
     * follows.
     */
    override fun onDown(e: MotionEvent) = true

    fun onTouchEvent(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
    }

    private fun getMarkerBounds(markers: List<ExtendedMarker>): List<MarkerBounds> {
        return markers
            .mapNotNull { marker ->
                val position = mapProjectionApi.toScreenLocation(marker.position)
                // When no icon size is known, the size falls back to zero. The resulting rectangle
                // is empty, and RectF.contains is false for every point, so that marker is never
                // hit.
                val markerSize = markerIconSizeProvider.getMarkerIconSize(marker) ?: Size(0, 0)
                val markerWidth = markerSize.width
                val markerHeight = markerSize.height
                // Moves the origin from the projected anchor point to the icon's top-left corner.
                // For example, a marker at (100, 200) with a 40x60 icon and anchor (0.5, 1.0)
                // gives an origin of (80, 140), so its rectangle spans x 80 to 120 and y 140 to
                // 200.
                val originX = (position.x - (markerWidth * marker.anchorX)).toInt()
                val originY = (position.y - (markerHeight * marker.anchorY)).toInt()

                val topRight = Point()
                topRight.x = (position.x + (markerWidth * (1 - marker.anchorX))).toInt()
                topRight.y = originY

                val bottomLeft = Point()
                bottomLeft.x = originX
                bottomLeft.y = (position.y + (markerHeight * (1 - marker.anchorY))).toInt()

                val centerTop = Point()
                centerTop.x = position.x
                centerTop.y = originY

                val topRightLocation = mapProjectionApi.fromScreenLocation(topRight) ?: return@mapNotNull null
                val bottomLeftLocation = mapProjectionApi.fromScreenLocation(bottomLeft) ?: return@mapNotNull null
                val center = mapProjectionApi.fromScreenLocation(centerTop) ?: return@mapNotNull null
                val bounds = LocationBounds(topRightLocation, bottomLeftLocation, center)

                MarkerBounds(
                    marker,
                    originX.toFloat(),
                    originY.toFloat(),
                    markerWidth.toFloat(),
                    markerHeight.toFloat(),
                    bounds
                )
            }
    }

    private fun dispatchHitEvent(x: Float, y: Float): Boolean {
        val touchedMarkers = mapSdkMarkerManager.getVisibleMarkers()
            .filter { it.clickable }
            .let { getMarkerBounds(it) }
            .mapNotNull { markerBounds ->
                if (isMarkerTouched(markerBounds, x, y)) markerBounds else null
            }
            .map { it.marker }
            .maxByOrNull { it.zIndex }

        // Returns false when nothing was hit, so the tap stays unconsumed.
        return touchedMarkers?.let { dispatchClick(it) } == true
    }

    private fun dispatchClick(marker: ExtendedMarker): Boolean {
        markerClickDelegate.onMarkerClick(marker)
        return true
    }

    private fun isMarkerTouched(
        markerBounds: MarkerBounds,
        x: Float,
        y: Float
    ): Boolean {
        // Only the pixel origin and size are used here, so the tap test is an axis-aligned box
        // check that ignores the marker's rotation.
        markerRect.set(
            markerBounds.x,
            markerBounds.y,
            markerBounds.x + markerBounds.width,
            markerBounds.y + markerBounds.height
        )
        return markerRect.contains(x, y)
    }

}
