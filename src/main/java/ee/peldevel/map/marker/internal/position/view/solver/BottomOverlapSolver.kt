/*
 * Runs when the icon's bottom edge is nearer the screen bottom than the desired margin.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap

class BottomOverlapSolver(
    map: ExtendedMap
) : LocationPointPositionSolver(map) {

    override fun canHandle(bundle: InternalBundle): Boolean {
        return bundle.actualScreenEdgeDistance.bottom < bundle.desiredScreenEdgeDistance.bottom
    }

    override fun handle(bundle: InternalBundle) {
        // A y of 1 puts the anchor on the icon's bottom edge, so the icon sits above the map
        // point; the pending x is kept.
        bundle.marker.updateTargetRenderAnchor(bundle.targetAnchor.x, 1f)
    }

}
