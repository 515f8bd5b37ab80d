/*
 * One square map tile, numbered by its column x and row y (see MapTileUtils).
 */
package ee.peldevel.map.internal.model

data class MapTile(val x: Int, val y: Int)
