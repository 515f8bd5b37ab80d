/*
 * Runs when the icon's left edge is inside the desired left margin. It moves the horizontal anchor
 * so the icon shifts right just enough to meet the margin.
 */
package ee.peldevel.map.marker.internal.position.view.solver

import ee.peldevel.map.api.ExtendedMap
import kotlin.math.max

class LeftOverlapSolver(
    map: ExtendedMap
) : LocationPointPositionSolver(map) {

    override fun canHandle(bundle: InternalBundle): Boolean {
        return bundle.actualScreenEdgeDistance.left < bundle.desiredScreenEdgeDistance.left
    }

    override fun handle(bundle: InternalBundle) {
        val targetScreenLeftMargin = bundle.desiredScreenEdgeDistance.left
        val actualLeftMargin = bundle.actualScreenEdgeDistance.left
        val desiredPositionX = targetScreenLeftMargin - actualLeftMargin
        val currentPositionX = bundle.currentAnchorPositionOnMarker.x

        // Moving the anchor left by the shortfall pushes the icon right by that amount. For
        // example, with width 100, anchor at 50 px, margin 24 and gap 10, the result is (50 - 14)
        // / 100 = 0.36.
        val inverted = (currentPositionX - desiredPositionX)
        val divided = inverted / bundle.markerSize.width
        // Clamped at 0, the icon's left edge, when the shortfall exceeds the anchor's pixel
        // offset.
        val newAnchorX = max(0f, divided)

        bundle.marker.updateTargetRenderAnchor(newAnchorX, bundle.targetAnchor.y)
    }

}
