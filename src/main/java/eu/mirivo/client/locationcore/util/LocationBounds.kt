/*
 * Holds two opposite corners of a box as map-library Locations.
 */
package eu.mirivo.client.locationcore.util

import ee.peldevel.map.api.model.Location

data class LocationBounds(
    val northEast: Location,
    val southWest: Location
)
