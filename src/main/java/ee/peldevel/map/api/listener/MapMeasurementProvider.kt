/*
 * Read-only source of the map's size, the screen's size and the padding on each of the four map
 * edges, all as integers.
 */
package ee.peldevel.map.api.listener

/**
 * Interface that exposes current map dimensions.
 */
interface MapMeasurementProvider {
    val mapWidth: Int
    val mapHeight: Int

    val screenWidth: Int
    val screenHeight: Int

    val mapPaddingLeft: Int
    val mapPaddingTop: Int
    val mapPaddingRight: Int
    val mapPaddingBottom: Int
}
