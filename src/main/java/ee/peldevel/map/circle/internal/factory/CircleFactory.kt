/*
 * Builds an ExtendedCircle from a CircleCreator by copying each visual and interaction setting
 * straight across, and turns the optional hover settings into a Hover through HoverFactory. Every
 * call gives the circle a fresh random UUID, so two circles built from the same creator still have
 * different ids.
 */
package ee.peldevel.map.circle.internal.factory

import ee.peldevel.map.circle.CircleCreator
import ee.peldevel.map.circle.ExtendedCircle
import ee.peldevel.map.internal.hover.HoverFactory
import ee.peldevel.map.marker.internal.listener.RemoveMarkerListener
import ee.peldevel.map.marker.internal.listener.UpdateMarkerListener
import java.util.UUID

internal object CircleFactory {

    internal fun create(
        circleCreator: CircleCreator,
        removeListener: RemoveMarkerListener? = null,
        updateListener: UpdateMarkerListener? = null
    ): ExtendedCircle {
        // A null hoverCreator leaves hover null, because the let is skipped.
        return ExtendedCircle(
            uuid = UUID.randomUUID(),
            center = circleCreator.center,
            zIndex = circleCreator.zIndex,
            rotation = circleCreator.rotation,
            anchor = circleCreator.anchor,
            alpha = circleCreator.alpha,
            visible = circleCreator.visible,
            clickable = circleCreator.clickable,
            scalable = circleCreator.scalable,
            fillColor = circleCreator.fillColor,
            strokeColor = circleCreator.strokeColor,
            strokeWidth = circleCreator.strokeWidth,
            radius = circleCreator.radius,
            contentDescription = circleCreator.contentDescription,
            hover = circleCreator.hoverCreator?.let(HoverFactory::create)
        ).apply {
            // The caller supplies the remove and update listeners, and both are null when omitted.
            // The click listeners are taken from the creator's listeners.
            this.removeListener = removeListener
            this.updateListener = updateListener
            this.clickListeners = circleCreator.listeners
        }
    }
}
