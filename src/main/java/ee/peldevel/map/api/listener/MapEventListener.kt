/*
 * Callback through which each MapEvent is delivered, one event per onMapEvent call.
 */
package ee.peldevel.map.api.listener

import ee.peldevel.map.api.model.MapEvent

interface MapEventListener {
    fun onMapEvent(event: MapEvent)
}
