/*
 * Moves a marker's target render anchor to y = 0, keeping its x, when the marker sits closer to
 * the top screen edge than desired.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap

internal class TopOverlapSolver(map: ExtendedMap) : LocationPointPositionSolver(map) {

    override fun canHandle(bundle: InternalBundle): Boolean =
        bundle.actualScreenEdgeDistance.top < bundle.desiredScreenEdgeDistance.top

    override fun handle(bundle: InternalBundle) {
        bundle.marker.updateTargetRenderAnchor(bundle.targetAnchor.x, 0f)
    }

}
