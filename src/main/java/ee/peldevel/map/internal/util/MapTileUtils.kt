/*
 * Splits the map into square tiles 10000 metres on a side by turning longitude and latitude into
 * approximate metre distances, and lists every tile that a NE–SW bounding box touches.
 */
package ee.peldevel.map.internal.util

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.MapTile
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

object MapTileUtils {
    private const val EQUATORIAL_RADIUS = 6378137.0    // radius at equator in meters
    private const val POLAR_RADIUS = 6356752.3       //  radius at poles in meters
    private const val TILE_METERS = 10000 // meters

    fun getTiles(northeast: Location, southwest: Location): Set<MapTile> {
        val set = mutableSetOf<MapTile>()
        val tlTile: MapTile = getMapTile(northeast)
        val brTile: MapTile = getMapTile(southwest)
        // min and max make the order of the corners irrelevant; both corner tiles are inside the
        // rectangle, and equal corners give a single tile.
        val minXTile: Int = min(tlTile.x, brTile.x)
        val maxXTile: Int = max(tlTile.x, brTile.x)
        val minYTile: Int = min(tlTile.y, brTile.y)
        val maxYTile: Int = max(tlTile.y, brTile.y)
        var i = minXTile
        while (i <= maxXTile) {
            for (j in minYTile..maxYTile) {
                set += MapTile(i, j)
            }
            i++
        }
        return set
    }

    fun getMapTile(location: Location): MapTile {
        val longRad = Math.toRadians(location.longitude)
        val latRad = Math.toRadians(location.latitude)
        // No cos(latitude) here: a tile column then covers the same longitudes at every latitude,
        // so the rectangle of the two corner tiles in getTiles holds every tile of the box.
        val xMeters = EQUATORIAL_RADIUS * longRad
        // Example: latitude 0.1° at longitude 0 gives y ≈ 6356752 × 0.001745 ≈ 11095 m, which
        // is tile y 1 and tile x 0.
        val yMeters = POLAR_RADIUS * latRad
        // floor, not truncation, so negative metres fall into negative tiles; for example, -1 m is
        // tile -1.
        val xTileNr = floor(xMeters / TILE_METERS).toInt()
        val yTileNr = floor(yMeters / TILE_METERS).toInt()
        return MapTile(xTileNr, yTileNr)
    }
}
