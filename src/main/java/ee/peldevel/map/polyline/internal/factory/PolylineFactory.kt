/*
 * Assembles an ExtendedPolyline from a PolylineCreator's settings and its already-created cap
 * markers, then attaches the remove, update and cap-adding listeners to it. The private extension
 * copies the creator's drawing properties and resolves its points descriptor into a location list.
 * It also gives every polyline a fresh random UUID, which the view manager uses to find and remove
 * it.
 */
package ee.peldevel.map.polyline.internal.factory

import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.ExtendedJointType
import ee.peldevel.map.polyline.ExtendedCap
import ee.peldevel.map.polyline.ExtendedPolyline
import ee.peldevel.map.polyline.PolylineCreator
import ee.peldevel.map.polyline.internal.listener.AddPolylineCapListener
import ee.peldevel.map.polyline.internal.listener.RemovePolylineListener
import ee.peldevel.map.polyline.internal.listener.UpdatePolylineListener
import java.util.UUID

internal object PolylineFactory {
    @Suppress("LongParameterList")
    fun create(
        polylineCreator: PolylineCreator,
        startCapMarker: BaseMarker?,
        startCap: ExtendedCap?,
        intermediateCaps: List<BaseMarker>,
        endCapMarker: BaseMarker?,
        endCap: ExtendedCap?,
        jointType: ExtendedJointType?,
        removeListener: RemovePolylineListener?,
        updateListener: UpdatePolylineListener?,
        addCapsListener: AddPolylineCapListener
    ): ExtendedPolyline {
        return polylineCreator.createExtendedPolyline(
            startCapMarker,
            startCap,
            intermediateCaps,
            endCapMarker,
            endCap,
            jointType
        ).apply {
            // Listeners are set inside apply, so the polyline is returned fully wired; the remove
            // and update listeners may be null, while the cap listener is required.
            this.removeListener = removeListener
            this.updateListener = updateListener
            this.addPolylineCapListener = addCapsListener
        }
    }

    private fun PolylineCreator.createExtendedPolyline(
        startCapMarker: BaseMarker?,
        startCap: ExtendedCap?,
        intermediateCaps: List<BaseMarker>,
        endCapMarker: BaseMarker?,
        endCap: ExtendedCap?,
        jointType: ExtendedJointType?
    ): ExtendedPolyline {
        // toMutableList gives the polyline its own list, so later changes to its intermediate caps
        // leave the caller's list alone; each call draws a new UUID, so two polylines built from
        // one creator stay distinct.
        return ExtendedPolyline(
            uuid = UUID.randomUUID(),
            drawingLayer = drawingLayer,
            points = PolylinePointsFactory.create(points),
            zIndex = zIndex,
            alpha = alpha,
            visible = visible,
            rotation = rotation,
            startCapMarker = startCapMarker,
            startCap = startCap,
            endCapMarker = endCapMarker,
            endCap = endCap,
            jointType = jointType,
            intermediateCaps = intermediateCaps.toMutableList(),
            color = color,
            width = width,
            pattern = pattern,
            type = type
        )
    }
}
