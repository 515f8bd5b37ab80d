/*
 * Runs when the icon's right edge is inside the desired right margin. It moves the horizontal
 * anchor so the icon shifts left just enough to meet the margin.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap
import kotlin.math.min

class RightOverlapSolver(
    map: ExtendedMap
) : LocationPointPositionSolver(map) {

    override fun canHandle(bundle: InternalBundle): Boolean {
        return bundle.actualScreenEdgeDistance.right < bundle.desiredScreenEdgeDistance.right
    }

    override fun handle(bundle: InternalBundle) {
        val targetScreenRightMargin = bundle.desiredScreenEdgeDistance.right
        val actualRightMargin = bundle.actualScreenEdgeDistance.right
        val desiredPositionX = targetScreenRightMargin - actualRightMargin
        val currentPositionX = bundle.currentAnchorPositionOnMarker.x

        // Moving the anchor right by the shortfall pulls the icon left by that amount. For
        // example, with width 100, anchor at 50 px, margin 24 and gap 4, the result is (50 + 20) /
        // 100 = 0.7.
        val inverted = (currentPositionX + desiredPositionX)
        val divided = inverted / bundle.markerSize.width
        // Capped at 1, the icon's right edge, when the shortfall would push the anchor past it.
        val newAnchorX = min(1f, divided)

        bundle.marker.updateTargetRenderAnchor(newAnchorX, bundle.targetAnchor.y)
    }

}
