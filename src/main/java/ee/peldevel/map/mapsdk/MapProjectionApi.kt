/*
 * Converts between screen points and map Locations, and exposes the camera's current position,
 * viewport, visible region and bounds.
 */
package ee.peldevel.map.mapsdk

import android.graphics.Point
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.LocationBounds
import ee.peldevel.map.api.model.MapViewport
import ee.peldevel.map.projection.TransformMatrixProvider

interface MapProjectionApi {

    fun invalidateProjection()

    val currentPosition: Location

    val currentViewport: MapViewport

    val visibleRegion: Pair<Location, Location>?

    val transformMatrixProvider: TransformMatrixProvider?

    val mapViewLocationBounds: LocationBounds

    /**
     * The result is nullable, unlike toScreenLocation, so callers must handle a missing location.
     */
    fun fromScreenLocation(location: Point): Location?

    fun toScreenLocation(location: Location): Point

    /**
     * Gives the LocationBounds that cover the given locations.
     */
    fun getLocationBounds(locations: List<Location>): LocationBounds
}
