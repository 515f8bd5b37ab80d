/*
 * Turns internal map gesture events into public MapEvent objects and forwards them to every
 * registered MapEventListener. Only START, MOVE and END events pass the filter in convertEvent.
 * Any other type yields null, and no listener is called. Interaction, zoom type and reason each
 * have their own mapping helper. API and INTERNAL_API reasons both become API, and the Undefined
 * interaction and zoom type become None and Unknown. Listeners are added and removed through the
 * two public methods, which share one set.
 */
package ee.peldevel.map.internal.interaction

import ee.peldevel.map.api.listener.MapEventListener
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MapEvent
import ee.peldevel.map.internal.model.InternalMapEvent

internal class ExternalMapListenerHandler : InternalMapEventListener {

    /**
     * Because this is a set, registering the same listener twice still notifies it only once, and
     * removing a listener that was never added does nothing.
     */
    private val listeners = mutableSetOf<MapEventListener>()
    private val supportedEventTypes = setOf(
        InternalMapEvent.Type.START,
        InternalMapEvent.Type.MOVE,
        InternalMapEvent.Type.END
    )

    /**
     * Listeners are called synchronously, in the order they were added, and all of them receive
     * the same MapEvent instance.
     */
    override fun onEvent(event: InternalMapEvent, currentPosition: Location) {
        convertEvent(event)?.let {
            listeners.toList().forEach { listener -> listener.onMapEvent(it) }
        }
    }

    fun addMapEventListener(listener: MapEventListener) {
        listeners += listener
    }

    fun removeMapEventListener(listener: MapEventListener) {
        listeners -= listener
    }

    private fun convertEvent(event: InternalMapEvent): MapEvent? {
        // This filter is what keeps the else branch of toPublicEventType from ever being reached.
        return if (event.type in supportedEventTypes) {
            MapEvent(
                toPublicEventType(event.type),
                toPublicInteraction(event.interaction),
                toPublicReason(event.reason),
                event.lastMapUpdate
            )
        } else {
            null
        }
    }

    private fun toPublicEventType(eventType: InternalMapEvent.Type): MapEvent.Type = when (eventType) {
        InternalMapEvent.Type.START -> MapEvent.Type.START
        InternalMapEvent.Type.MOVE -> MapEvent.Type.MOVE
        InternalMapEvent.Type.END -> MapEvent.Type.END
        else -> error("Unsupported internal event type = $eventType")
    }

    private fun toPublicInteraction(interaction: InternalMapEvent.Interaction): MapEvent.Interaction = when (interaction) {
        is InternalMapEvent.Interaction.Pan -> MapEvent.Interaction.Pan
        is InternalMapEvent.Interaction.Zoom -> MapEvent.Interaction.Zoom(toPublicZoomType(interaction.type))
        is InternalMapEvent.Interaction.Click -> MapEvent.Interaction.Click
        is InternalMapEvent.Interaction.MyLocationButtonClick -> MapEvent.Interaction.MyLocationButtonClick
        is InternalMapEvent.Interaction.PoiClick -> MapEvent.Interaction.PoiClick(interaction.name, interaction.location)
        is InternalMapEvent.Interaction.LongPress -> MapEvent.Interaction.LongPress(interaction.location)
        is InternalMapEvent.Interaction.Undefined -> MapEvent.Interaction.None
    }

    private fun toPublicZoomType(zoomType: InternalMapEvent.ZoomType): MapEvent.ZoomType = when (zoomType) {
        is InternalMapEvent.ZoomType.In -> MapEvent.ZoomType.In
        is InternalMapEvent.ZoomType.Out -> MapEvent.ZoomType.Out
        is InternalMapEvent.ZoomType.Undefined -> MapEvent.ZoomType.Unknown
    }

    private fun toPublicReason(reason: InternalMapEvent.Reason): MapEvent.Reason = when (reason) {
        InternalMapEvent.Reason.API -> MapEvent.Reason.API
        // INTERNAL_API is merged into API, so outside listeners cannot tell these two reasons
        // apart.
        InternalMapEvent.Reason.INTERNAL_API -> MapEvent.Reason.API
        InternalMapEvent.Reason.USER -> MapEvent.Reason.USER
    }
}
