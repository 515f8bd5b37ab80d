/*
 * Applies a marker's keep-in-screen rule. When the constraints become KeepInScreen, chained
 * horizontal and vertical solvers adjust the marker. When they become None, the target render
 * anchor is set back to the render anchor. The solver chains are built once per invalidator from
 * the map and reused for every marker.
 */
package ee.peldevel.map.marker.internal.update.invalidator

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.model.MarkerPositionConstraints
import ee.peldevel.map.marker.internal.position.view.solver.BottomOverlapSolver
import ee.peldevel.map.marker.internal.position.view.solver.IdealHorizontalPositionSolver
import ee.peldevel.map.marker.internal.position.view.solver.IdealVerticalPositionSolver
import ee.peldevel.map.marker.internal.position.view.solver.LeftOverlapSolver
import ee.peldevel.map.marker.internal.position.view.solver.LocationPointPositionSolver
import ee.peldevel.map.marker.internal.position.view.solver.RightOverlapSolver
import ee.peldevel.map.marker.internal.position.view.solver.TopOverlapSolver
import ee.peldevel.map.marker.internal.update.ViewMarkerInvalidator

internal class PositionConstraintsInvalidator(
    map: ExtendedMap
) : ViewMarkerInvalidator<InvalidateOperation.PositionConstraints> {

    /**
     * The horizontal chain starts from the ideal horizontal solver, with the right and then the
     * left overlap solvers attached through add.
     */
    private val horizontalSolvers: LocationPointPositionSolver = IdealHorizontalPositionSolver(map)
        .add(RightOverlapSolver(map))
        .add(LeftOverlapSolver(map))
    /**
     * The vertical chain has the same shape: the ideal solver, then the bottom and then the top
     * overlap solvers.
     */
    private val verticalSolvers: LocationPointPositionSolver = IdealVerticalPositionSolver(map)
        .add(BottomOverlapSolver(map))
        .add(TopOverlapSolver(map))

    override fun apply(
        marker: InternalViewMarker,
        invalidateOperation: InvalidateOperation.PositionConstraints
    ) {
        if (!invalidateOperation.isChanged) return
        when (val newPositionConstraints = invalidateOperation.newValue) {
            is MarkerPositionConstraints.KeepInScreen -> {
                // The horizontal chain always runs before the vertical one.
                horizontalSolvers.solve(marker)
                verticalSolvers.solve(marker)
            }

            is MarkerPositionConstraints.None -> {
                marker.resetMarkerPosition()
            }
        }
    }

    private fun InternalViewMarker.resetMarkerPosition() {
        val renderAnchor = extendedMarker.renderAnchor
        // Passes the render anchor's x and y as the new target, so the target equals the
        // configured render anchor again.
        extendedMarker.updateTargetRenderAnchor(renderAnchor.x, renderAnchor.y)
    }
}
