/*
 * Builds an ExtendedMarker from a configured MarkerCreator. create first picks a drawing layer
 * from the icon's type, then createExtendedMarker copies the creator's display settings into a new
 * marker, and finally create attaches the remove, update and click listeners.
 */
package ee.peldevel.map.marker.internal.creator

import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.marker.internal.listener.RemoveMarkerListener
import ee.peldevel.map.marker.internal.listener.UpdateMarkerListener
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.internal.hover.HoverFactory
import java.util.UUID

internal object MarkerFactory {

    /**
     * The when has no else branch, so it must cover every IconDescriptor subtype, and a new
     * subtype needs its layer chosen here. The layer is worked out before the marker is built so
     * it can go into the constructor.
     */
    fun create(
            markerCreator: MarkerCreator,
            removeListener: RemoveMarkerListener?,
            updateListener: UpdateMarkerListener?
    ): ExtendedMarker {
        // View icons are drawn by Android, all others by the map SDK
        val layer = when (markerCreator.icon) {
            is IconDescriptor.ViewIcon -> DrawingLayer.ANDROID
            is IconDescriptor.MapSdkIcon -> DrawingLayer.MAP_SDK
        }
        val marker = createExtendedMarker(markerCreator, drawingLayer = layer)
        // Listeners are set after construction because createExtendedMarker passes only display
        // settings. Either of the remove and update listeners may be null.
        marker.removeListener = removeListener
        marker.updateListener = updateListener
        marker.clickListeners = markerCreator.listeners
        return marker
    }

    private fun createExtendedMarker(markerCreator: MarkerCreator, drawingLayer: DrawingLayer): ExtendedMarker {
        // Each call draws a new random UUID, so two markers built from the same creator get
        // different ids. hover stays null when no hoverCreator was set.
        return ExtendedMarker(
                uuid = UUID.randomUUID(),
                position = markerCreator.location,
                zIndex = markerCreator.zIndex,
                anchor = markerCreator.anchor,
                alpha = markerCreator.alpha,
                rotation = markerCreator.rotation,
                visible = markerCreator.visible,
                clickable = markerCreator.clickable,
                scaleParameters = markerCreator.scaleParameters,
                hover = markerCreator.hoverCreator?.let { HoverFactory.create(it) },
                positionConstraints = markerCreator.positionConstraints,
                contentDescription = markerCreator.contentDescription,
                iconDescriptor = markerCreator.icon,
                drawingLayer = drawingLayer,
                useClustering = markerCreator.useClustering
        )
    }


}
