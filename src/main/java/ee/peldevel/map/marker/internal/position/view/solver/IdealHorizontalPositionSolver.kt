/*
 * Restores the ideal horizontal anchor, keeping the pending vertical one, but only if the icon's
 * left and right edges would then both stay strictly outside their desired margins.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap

class IdealHorizontalPositionSolver(
    map: ExtendedMap
) : LocationPointPositionSolver(map) {

    override fun canHandle(bundle: InternalBundle): Boolean {
        return isMarkerLeftEdgeFitTheScreen(bundle) && isMarkerRightEdgeFitTheScreen(bundle)
    }

    override fun handle(bundle: InternalBundle) {
        bundle.marker.updateTargetRenderAnchor(
            bundle.idealAnchor.x,
            bundle.targetAnchor.y
        )
    }

    private fun isMarkerLeftEdgeFitTheScreen(bundle: InternalBundle): Boolean {
        // Moving the anchor right by dx pixels shifts the icon left by dx. For example, a left gap
        // of 40 with dx 30 leaves 10, which must exceed the margin. The right gap grows by the
        // same dx.
        return bundle.actualScreenEdgeDistance.left - (bundle.idealAndCurrentAnchorDiff.dx) > bundle.desiredScreenEdgeDistance.left
    }

    private fun isMarkerRightEdgeFitTheScreen(bundle: InternalBundle): Boolean {
        return bundle.actualScreenEdgeDistance.right + (bundle.idealAndCurrentAnchorDiff.dx) > bundle.desiredScreenEdgeDistance.right
    }

}
