/*
 * Holds a rectangular map area given by its north-east and south-west corners and answers whether
 * a location falls inside it. The latitude test is a plain range check, while the longitude test
 * also handles areas that cross the ±180° meridian.
 */
package eu.mirivo.client.carsharing.domain.model.viewport

import ee.peldevel.map.api.model.Location
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getCenterLocation
import java.io.Serializable

data class Viewport(val northEast: LatLngModel.Common, val southWest: LatLngModel.Common) :
    Serializable {

    /**
     * Returns true if [longitude] and [latitude] of given [Location] is within [Viewport] point's bounds.
     */
    fun contains(location: Location) : Boolean {
        // Both axes must match; the latitude check runs first and short-circuits.
        return containsLatitude(location.latitude) && containsLongitude(location.longitude)
    }

    /**
     * Returns the [Viewport] center as [LatLngModel.Common]
     */
    fun center() : LatLngModel.Common {
        return listOf(northEast, southWest).getCenterLocation()
    }

    private fun containsLatitude(latitude: Double): Boolean {
        // Both edges are inclusive; latitude never wraps, so south-west is expected to be the
        // lower bound.
        return latitude <= northEast.lat && latitude >= southWest.lat
    }

    /**
     * When the east edge has a smaller longitude than the west edge, the area wraps across ±180°;
     * for example, NE -170 and SW 170 accept 175 and -175 but reject 0.
     */
    private fun containsLongitude(longitude: Double) =
        if (northEast.lng > southWest.lng) {
            longitude <= northEast.lng && longitude >= southWest.lng
        } else {
            longitude < northEast.lng || longitude > southWest.lng
        }
}
