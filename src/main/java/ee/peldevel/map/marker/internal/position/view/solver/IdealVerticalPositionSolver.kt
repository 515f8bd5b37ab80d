/*
 * Restores the ideal vertical anchor, keeping the pending horizontal one, but only if the icon's
 * top and bottom edges would then both stay strictly outside their desired margins.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap

class IdealVerticalPositionSolver(
    map: ExtendedMap
) : LocationPointPositionSolver(map) {

    override fun canHandle(bundle: InternalBundle): Boolean {
        return isMarkerTopEdgeFitTheScreen(bundle) && isMarkerBottomEdgeFitTheScreen(bundle)
    }

    override fun handle(bundle: InternalBundle) {
        bundle.marker.updateTargetRenderAnchor(
            bundle.targetAnchor.x,
            bundle.idealAnchor.y
        )
    }

    private fun isMarkerTopEdgeFitTheScreen(bundle: InternalBundle): Boolean {
        // Moving the anchor down by dy pixels shifts the icon up by dy. For example, a top gap of
        // 50 with dy 20 leaves 30, which must exceed the top margin. The bottom gap grows by the
        // same dy.
        return bundle.actualScreenEdgeDistance.top - (bundle.idealAndCurrentAnchorDiff.dy) > bundle.desiredScreenEdgeDistance.top
    }

    private fun isMarkerBottomEdgeFitTheScreen(bundle: InternalBundle): Boolean {
        return bundle.actualScreenEdgeDistance.bottom + (bundle.idealAndCurrentAnchorDiff.dy) > bundle.desiredScreenEdgeDistance.bottom
    }

}
