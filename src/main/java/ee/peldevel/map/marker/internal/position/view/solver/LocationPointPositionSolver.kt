/*
 * Chains positioning rules that move a view marker's render anchor so its icon respects the
 * desired screen margins. Solvers are linked with add. solve asks each link in turn, and only the
 * first whose canHandle accepts the marker runs handle, which writes a new target render anchor.
 * Each link rebuilds the measurements from the marker's icon position and scale and from the map's
 * padding and screen size, which this class forwards from the map. Subclasses work only through
 * the bundle, comparing actual and desired edge distances in pixels.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.listener.MapMeasurementProvider
import ee.peldevel.map.internal.model.Alignment
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.internal.model.Point
import ee.peldevel.map.internal.model.RelativePosition
import ee.peldevel.map.internal.model.Size
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.model.MarkerPositionConstraints

abstract class LocationPointPositionSolver(
    private val map: ExtendedMap
) : MapMeasurementProvider {

    /**
     * Following solver in the chain; null at the tail, where solve stops.
     */
    private var next: LocationPointPositionSolver? = null

    override val mapHeight: Int get() = map.mapHeight
    override val mapWidth: Int get() = map.mapWidth
    override val screenHeight: Int get() = map.screenHeight
    override val screenWidth: Int get() = map.screenWidth
    override val mapPaddingBottom: Int get() = map.mapPaddingBottom
    override val mapPaddingLeft: Int get() = map.mapPaddingLeft
    override val mapPaddingRight: Int get() = map.mapPaddingRight
    override val mapPaddingTop: Int get() = map.mapPaddingTop

    /**
     * Walks recursively to the tail and appends there, so solvers run in the order they were
     * added. It returns this, so calls on the head can be chained.
     */
    fun add(solver: LocationPointPositionSolver): LocationPointPositionSolver {
        if (next == null) {
            next = solver
        } else {
            next?.add(solver)
        }
        return this
    }

    /**
     * Returns the solver that handled the marker, or null when no link accepts it. The bundle is
     * rebuilt per link, so a later solver sees the marker's state afresh.
     */
    fun solve(marker: InternalViewMarker): LocationPointPositionSolver? {
        val bundle = toInternalBundle(marker)
        return if (canHandle(bundle)) {
            handle(bundle)
            this
        } else {
            next?.solve(marker)
        }
    }

    /**
     * Collects the marker's anchors, scaled size and its current and desired distances
     * to the screen edges for the solvers.
     */
    private fun toInternalBundle(marker: InternalViewMarker): InternalBundle {
        val idealAnchor = marker.extendedMarker.delegate.anchor
        val currentAnchor = marker.extendedMarker.renderAnchor
        val targetAnchor = marker.extendedMarker.targetRenderAnchor
        val actualSize = Size(
            marker.icon.width * marker.icon.scaleX,
            marker.icon.height * marker.icon.scaleY
        )
        // Screen-pixel edges of the icon, taken from its x/y and scaled size.
        val markerCurrentBounds = Alignment(
            marker.icon.x,
            marker.icon.y,
            marker.icon.x + actualSize.width,
            marker.icon.y + actualSize.height
        )

        // Anchors are fractions of the icon size; for example, 0.5 on a 100 px wide icon gives 50
        // px.
        val currentAnchorPosition = Point(
            x = currentAnchor.x * actualSize.width,
            y = currentAnchor.y * actualSize.height
        )
        // Pixel offset from the current anchor to the ideal one; for example, ideal 0.5 and
        // current 0.2 on 100 px gives 30.
        val markerPositionMarginFromDesiredToActual = RelativePosition(
            idealAnchor.x * actualSize.width - currentAnchorPosition.x,
            idealAnchor.y * actualSize.height - currentAnchorPosition.y
        )

        val position = marker.extendedMarker.positionConstraints
        // Keep-in-screen margins add to the map padding; any other constraint uses the padding
        // alone.
        val desiredScreenEdgeDistance = if (position is MarkerPositionConstraints.KeepInScreen) {
            // Calculate the margin with the composition of map padding and marker margin
            Alignment(
                position.marginLeft + mapPaddingLeft,
                position.marginTop + mapPaddingTop,
                position.marginRight + mapPaddingRight,
                position.marginBottom + mapPaddingBottom
            )
        } else {
            Alignment(
                left = mapPaddingLeft,
                top = mapPaddingTop,
                right = mapPaddingRight,
                bottom = mapPaddingBottom
            )
        }

        // Right and bottom gaps are measured from the screen edge. For example, an icon at x 10
        // with width 100 on a 400 px screen has a right gap of 290.
        val actualScreenEdgeDistance = Alignment(
            left = markerCurrentBounds.left,
            top = markerCurrentBounds.top,
            right = screenWidth - markerCurrentBounds.right,
            bottom = screenHeight - markerCurrentBounds.bottom
        )

        return InternalBundle(
            marker = marker,
            idealAnchor = idealAnchor,
            targetAnchor = targetAnchor,
            currentAnchor = currentAnchor,
            currentAnchorPositionOnMarker = currentAnchorPosition,
            markerSize = actualSize,
            actualScreenEdgeDistance = actualScreenEdgeDistance,
            desiredScreenEdgeDistance = desiredScreenEdgeDistance,
            idealAndCurrentAnchorDiff = markerPositionMarginFromDesiredToActual
        )
    }

    protected abstract fun canHandle(bundle: InternalBundle): Boolean
    protected abstract fun handle(bundle: InternalBundle)

    /**
     * Per-call snapshot passed to canHandle and handle; distances and sizes are in screen pixels,
     * while the anchors are fractions of the icon.
     */
    protected data class InternalBundle(
        val marker: InternalViewMarker,
        val idealAnchor: Anchor,
        val targetAnchor: Anchor,
        val currentAnchor: Anchor,
        val currentAnchorPositionOnMarker: Point<Float>,
        val markerSize: Size<Float>,
        val actualScreenEdgeDistance: Alignment<Float>,
        val desiredScreenEdgeDistance: Alignment<Int>,
        val idealAndCurrentAnchorDiff: RelativePosition<Float>,
    )

}
