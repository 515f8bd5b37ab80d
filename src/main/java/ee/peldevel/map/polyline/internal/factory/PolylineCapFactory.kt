/*
 * Builds the marker creator for a polyline's start or end cap, or returns null when there is no
 * cap. If the cap's location is still the shared default object, compared by reference, the cap is
 * first moved to the first or last of the polyline's resolved points. Otherwise its instance is
 * returned unchanged.
 */
package ee.peldevel.map.polyline.internal.factory

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.polyline.PolylineCapCreator
import ee.peldevel.map.polyline.PolylineCreator

internal object PolylineCapFactory {
    fun create(capCreator: PolylineCapCreator?, polyline: PolylineCreator): MarkerCreator? {
        if (capCreator == null) return null

        // If cap position should not be updated, just create marker creator instance and return it
        if (!capCreator.shouldUpdatePosition()) return capCreator.instance()

        // We had to check if the caller set the location. If not, we had to update it manually
        val polylinePoints = PolylinePointsFactory.create(polyline.points)
        // The cap is matched by equality to the start or end cap creator; any other creator
        // throws, and so does an empty point list.
        val location: Location = when (capCreator) {
            polyline.startCapCreator -> polylinePoints.first()
            polyline.endCapCreator -> polylinePoints.last()
            else -> throw IllegalStateException("Cannot update cap position." +
                    " It doesn't equal neither to start cap, neither to end one.")
        }

        capCreator.position(location)

        return capCreator.instance()
    }

    /**
     * Checks if caller didn't exactly set location for marker creator. If so, than cap will
     * be auto-located on start and end positions of a polyline.
     */
    private fun PolylineCapCreator.shouldUpdatePosition() =
        instance().location === PolylineCapCreator.DEFAULT_LOCATION
}
